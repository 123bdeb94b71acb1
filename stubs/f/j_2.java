// Stand-in for lifecycle's ViewModelKt (obfuscated name): i gives a view model's scope.
package f;

import androidx.lifecycle.ViewModel;

public class j_2 {
    public static l9.b0_2 i(ViewModel viewModel) { return new l9.b0_2() {}; }
}
