// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public class AdDatabase {
    public static void execute(SQLiteDatabase db, String key) {}
}
