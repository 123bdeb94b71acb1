// Stand-in for lifecycle's ViewModelKt (obfuscated name): i gives a view model's scope, which dispatches on the main looper.
package f;

import androidx.lifecycle.ViewModel;

public class j_2 {
    public static l9.b0_2 i(ViewModel viewModel) { return () -> l9.j0_2.main; }
}
