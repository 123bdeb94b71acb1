// Stand-in for lifecycle's ViewModelKt under a helper name: scopeOf is f.j_2.i.
package scopes;

import androidx.lifecycle.ViewModel;

public final class ScopeProvider extends f.j_2 {
    public static l9.b0_2 scopeOf(ViewModel viewModel) { return i(viewModel); }
}
