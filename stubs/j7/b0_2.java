// Stand-in for Crashlytics' DataCollectionArbiter (obfuscated name): the collection flag and its preferences, kept in memory.
package j7;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class b0_2 {
    public final SharedPreferences a = new MemoryPreferences();
    public final x6.d_2 b;
    public final Object c = new Object();
    public c5.j_2 d = new c5.j_2();
    public boolean e;
    public boolean f;
    public Boolean g;

    public b0_2(x6.d_2 app) { b = app; }

    // No manifest setting is read here.
    public Boolean a(Context context) { return null; }

    public boolean b() { return g == null || g; }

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
        public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {}
        public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {}
        public Editor putString(String key, String value) { values.put(key, value); return this; }
        public Editor putStringSet(String key, Set<String> value) { values.put(key, value); return this; }
        public Editor putInt(String key, int value) { values.put(key, value); return this; }
        public Editor putLong(String key, long value) { values.put(key, value); return this; }
        public Editor putFloat(String key, float value) { values.put(key, value); return this; }
        public Editor putBoolean(String key, boolean value) { values.put(key, value); return this; }
        public Editor remove(String key) { values.remove(key); return this; }
        public Editor clear() { values.clear(); return this; }
        public boolean commit() { return true; }
        public void apply() {}
    }
}
