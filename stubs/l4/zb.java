// Stand-in for Google Mobile Ads' internal NativeAd implementation (obfuscated name): a blank ad with no headline and no icon.
package l4;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class zb extends NativeAd {
    public final Remote a = new Remote();
    public Icon c;

    public static class Remote {
        public void destroy() {}
        public String e() { return null; } // headline
    }

    public static class Icon {
        public Drawable b;
    }
}
