// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class TaskGraph {
    public static final StageKey DEFAULT_KEY = new StageKey();
    public StageListener listener;
}
