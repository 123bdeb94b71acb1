// Stand-in for Dagger's MemoizedSentinel (obfuscated name): marks a scoped value not yet created.
package t8;

public final class b_2 {
}
