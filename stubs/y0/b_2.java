// Stand-in for androidx.hilt's ViewModelAssistedFactory (no name in the code; named beside y0.a_2): create makes the view model.
package y0;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface b_2<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
