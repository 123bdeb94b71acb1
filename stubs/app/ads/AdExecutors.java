// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class AdExecutors {
    public static final TaskExecutor DEFAULT = new TaskExecutor();
    public static final AdExecutor background = DEFAULT;
}
