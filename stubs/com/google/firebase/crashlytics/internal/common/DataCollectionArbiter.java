// Stand-in for Crashlytics' DataCollectionArbiter: the collection flag and its preferences, kept in memory.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DataCollectionArbiter {
    public final SharedPreferences sharedPreferences = new MemoryPreferences();
    public final FirebaseApp firebaseApp;
    public final Object taskLock = new Object();
    public TaskCompletionSource<Void> dataCollectionEnabledTask = new TaskCompletionSource<>();
    public boolean taskResolved;
    public boolean setInManifest;
    public Boolean crashlyticsDataCollectionEnabled;

    public DataCollectionArbiter(FirebaseApp app) { firebaseApp = app; }

    // No manifest setting is read here.
    public Boolean getDataCollectionValueFromManifest(Context context) { return null; }

    /**
     * Unset counts as enabled here; Crashlytics falls back to FirebaseApp's data-collection
     * default.
     */
    public boolean isAutomaticDataCollectionEnabled() { return crashlyticsDataCollectionEnabled == null || crashlyticsDataCollectionEnabled; }

    // Edits apply at once; commit() and apply() have nothing left to do.
    @SuppressWarnings("unchecked")
    private static final class MemoryPreferences implements SharedPreferences, SharedPreferences.Editor {
        private final Map<String, Object> values = new HashMap<>();

        public Map<String, ?> getAll() { return new HashMap<>(values); }
        public String getString(String key, String defValue) { return (String) values.getOrDefault(key, defValue); }
        public Set<String> getStringSet(String key, Set<String> defValues) { return (Set<String>) values.getOrDefault(key, defValues); }
        public int getInt(String key, int defValue) { return (Integer) values.getOrDefault(key, defValue); }
        public long getLong(String key, long defValue) { return (Long) values.getOrDefault(key, defValue); }
        public float getFloat(String key, float defValue) { return (Float) values.getOrDefault(key, defValue); }
        public boolean getBoolean(String key, boolean defValue) { return (Boolean) values.getOrDefault(key, defValue); }
        public boolean contains(String key) { return values.containsKey(key); }
        public Editor edit() { return this; }
        /**
         * Listeners are ignored here; Android's SharedPreferences calls them after each change.
         */
        public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {}
        public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {}
        public Editor putString(String key, String value) { values.put(key, value); return this; }
        public Editor putStringSet(String key, Set<String> value) { values.put(key, value); return this; }
        public Editor putInt(String key, int value) { values.put(key, value); return this; }
        public Editor putLong(String key, long value) { values.put(key, value); return this; }
        public Editor putFloat(String key, float value) { values.put(key, value); return this; }
        public Editor putBoolean(String key, boolean value) { values.put(key, value); return this; }
        public Editor remove(String key) { values.remove(key); return this; }
        /**
         * Empties at once, so only later puts survive; Android's Editor applies clear() before
         * every put of the same commit.
         */
        public Editor clear() { values.clear(); return this; }
        public boolean commit() { return true; }
        public void apply() {}
    }
}
