// Stand-in for FirebaseApp: one in-memory app whose component runtime holds the Crashlytics stand-in.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();
    // The application context: left unset, as no manifest setting is read.
    public Context applicationContext;
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    /**
     * Never throws here, unlike FirebaseApp before initializeApp.
     */
    public static FirebaseApp getInstance() { return INSTANCE; }

    /**
     * Empty here; FirebaseApp throws after delete().
     */
    public void checkNotDeleted() {}

    public class ComponentRuntime {
        private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics(new CrashlyticsCore(new DataCollectionArbiter(FirebaseApp.this)));

        public <T> T get(Class<T> type) { return type == FirebaseCrashlytics.class ? type.cast(crashlytics) : null; }
    }
}
