// Stand-in for ContextCompat (obfuscated name) and its Api impls (d_2): hands on to androidx ContextCompat; ContextHelper and ContextCompatUtils extend it.
package e0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {
    public static final Object lock = new Object();

    public static class d_2 {
        public static <T> T b(Context context, Class<T> serviceClass) { return ContextCompat.getSystemService(context, serviceClass); }
        public static int getColor(Context context, int id) { return ContextCompat.getColor(context, id); }
        public static Drawable getDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }
    }
}
