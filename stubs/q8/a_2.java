// Stand-in for Hilt's ActivityComponentManager (obfuscated name): i() builds the activity's component once from the application component; a_3.a() is activityComponentBuilder().
package q8;

import android.app.Activity;

public final class a_2 implements s8.b_2 {
    private final Activity activity;
    private Object component;

    public a_2(Activity activity) { this.activity = activity; }

    @Override
    public synchronized Object i() {
        if (component == null) {
            n8.a_2 retained = ((b_2.c_2) ((s8.b_2) activity.getApplication()).i()).b().build();
            component = ((a_3) retained).a().activity(activity).build();
        }
        return component;
    }

    public interface a_3 {
        o8.a_2 a();
    }
}
