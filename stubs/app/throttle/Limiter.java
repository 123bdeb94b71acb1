// Stand-in for Firebase's HeartBeatInfoStorage: allow says whether a key's last heartbeat is a day old or more, and records it if so.
package app.throttle;

import android.content.Context;
import android.content.SharedPreferences;

public class Limiter {
    private final SharedPreferences preferences;

    public Limiter(Context context) { this.preferences = context.getSharedPreferences("heartbeat", Context.MODE_PRIVATE); }

    public synchronized boolean allow(String key, long now) {
        if (preferences.contains(key) && now - preferences.getLong(key, 0) < 86_400_000L) return false;
        preferences.edit().putLong(key, now).apply();
        return true;
    }
}
