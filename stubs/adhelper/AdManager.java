// Stand-in for the ads helper that holds the settings activity for its share, rate and developer-page intents.
package adhelper;

import android.app.Activity;

public class AdManager {
    public final Activity activity;

    public AdManager(Activity activity) { this.activity = activity; }
}
