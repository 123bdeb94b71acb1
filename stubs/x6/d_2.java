// Stand-in for FirebaseApp (obfuscated name): one in-memory app whose component runtime (field d) holds the Crashlytics stand-in.
package x6;

import android.content.Context;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();
    // The application context: left unset, as no manifest setting is read.
    public Context a;
    public final Components d = new Components();

    public static d_2 c() { return INSTANCE; }

    public void a() {}

    public class Components {
        private final f7.f_2 crashlytics = new f7.f_2(new j7.w_2(new j7.b0_2(d_2.this)));

        public <T> T a(Class<T> type) { return type == f7.f_2.class ? type.cast(crashlytics) : null; }
    }
}
