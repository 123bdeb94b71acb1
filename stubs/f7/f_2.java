// Stand-in for FirebaseCrashlytics (obfuscated name): field a is its core.
package f7;

public class f_2 {
    public final j7.w_2 a;

    public f_2(j7.w_2 core) { a = core; }
}
