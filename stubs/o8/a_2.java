// Stand-in for Hilt's ActivityComponentBuilder (obfuscated name).
package o8;

import android.app.Activity;

public interface a_2 {
    a_2 activity(Activity activity);

    s8.a_2 build();
}
