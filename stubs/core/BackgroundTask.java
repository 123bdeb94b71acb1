// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package core;

public abstract class BackgroundTask {
    public abstract void runTask();
}
