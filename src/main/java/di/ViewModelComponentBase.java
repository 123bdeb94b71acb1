/*
 * Base type for the per-activity component, combining Hilt's ActivityComponent and view model
 * factory entry point with the MainActivityInjector and EditActivityInjector contracts.
 */
package di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import app.audio.ui.EditActivityInjector;
import app.audio.ui.MainActivityInjector;

public abstract class ViewModelComponentBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent, MainActivityInjector, EditActivityInjector {
}
