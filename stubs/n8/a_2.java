// Stand-in for Hilt's ActivityRetainedComponent (obfuscated name).
package n8;

public interface a_2 {
}
