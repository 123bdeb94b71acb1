package di;

import app.audio.ui.EditActivityInjector;
import app.audio.ui.MainActivityCallback;

/**
 * Abstract base that gathers these interfaces; ViewModelComponentImpl supplies their methods.
 */
public abstract class ViewModelComponentBase implements p8.a_2.a_3, s8.a_2, MainActivityCallback, EditActivityInjector {
}
