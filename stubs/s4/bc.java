// Stand-in for the ads helper (obfuscated name; also adhelper.AdManager) that holds the settings activity (field o) for its share, rate and developer-page intents.
package s4;

import android.app.Activity;

public class bc {
    public final Activity o;

    public bc(Activity activity) { o = activity; }
}
