// Stand-in for Hilt's DefaultViewModelFactories (obfuscated name): a is getActivityFactory, from the activity component's entry point a_3 (b() is getActivityViewModelFactory()).
package p8;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

public final class a_2 {
    public static ViewModelProvider.Factory a(ComponentActivity activity) {
        Set<ViewModelProvider.Factory> factories = ((a_3) ((s8.b_2) activity).i()).b();
        return factories.isEmpty() ? null : factories.iterator().next();
    }

    public interface a_3 {
        Set<ViewModelProvider.Factory> b();
    }
}
