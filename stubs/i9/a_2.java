// Stand-in for Kotlin's KCallable (obfuscated name).
package i9;

public interface a_2<R> {
}
