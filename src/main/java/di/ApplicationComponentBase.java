package di;

/**
 * AppComponentImpl extends this base, adding database creation and the injectApplication hook.
 */
public abstract class ApplicationComponentBase implements q8.b_2.c_2, s8.a_2, ApplicationInjector {
}
