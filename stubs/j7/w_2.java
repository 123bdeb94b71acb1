// Stand-in for Crashlytics' CrashlyticsCore (obfuscated name): field b is its data-collection arbiter.
package j7;

public class w_2 {
    public final b0_2 b;

    public w_2(b0_2 arbiter) { b = arbiter; }
}
