// Stand-in for Hilt's DefaultViewModelFactories (obfuscated name): a is getActivityFactory, from the activity component's entry point a_3 (b() is getActivityViewModelFactory()).
package p8;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.n0_2;

import java.util.Set;

public final class a_2 {
    public static n0_2.b_2 a(ComponentActivity activity) {
        Set<n0_2.b_2> factories = ((a_3) ((s8.b_2) activity).i()).b();
        return factories.isEmpty() ? null : factories.iterator().next();
    }

    public interface a_3 {
        Set<n0_2.b_2> b();
    }
}
