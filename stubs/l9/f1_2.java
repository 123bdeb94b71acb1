// Stand-in for kotlinx.coroutines' JobSupportKt (obfuscated name): b is the COMPLETING_WAITING_CHILDREN marker.
package l9;

public final class f1_2 {
    public static final Object b = new Object();
}
