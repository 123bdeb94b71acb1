// Stand-in for Google Mobile Ads' NativeAd (+ OnNativeAdLoadedListener c_2): the asset getters the app reads; a blank ad has none.
package m3;

public abstract class b_2 {
    public String a() { return null; } // advertiser
    public String b() { return null; } // body
    public String c() { return null; } // call to action
    public String d() { return null; } // price
    public Double e() { return null; } // star rating
    public String f() { return null; } // store

    public interface c_2 {
        void e(b_2 ad);
    }
}
