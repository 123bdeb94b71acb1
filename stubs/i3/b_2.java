// Stand-in for Google Mobile Ads' AdLoadCallback (obfuscated name; the interstitial and app-open load callbacks): a(error) on failure, b(ad) on success.
package i3;

import z2.m_2;

public abstract class b_2<T> {
    public void a(m_2 error) {}
    public void b(T ad) {}
}
