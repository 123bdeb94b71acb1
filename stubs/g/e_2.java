// Stand-in for AppCompatActivity (obfuscated name): x() is getDefaultViewModelProviderFactory(), which subclasses override.
package g;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.n0_2;

public class e_2 extends AppCompatActivity {
    public n0_2.b_2 x() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return new n0_2.b_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) { return factory.create(modelClass); }
        };
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return x(); }
}
