// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated name; also adsdk.FullScreenCallback): a() dismissed, b(error) failed to show, c() shown.
package z2;

import w3.h_2;

public abstract class k_2 {
    public void a() {}
    public void b(h_2 error) {}
    public void c() {}
}
