// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package tasks;

public class TaskSource {
    public boolean trySetError(Exception e) { return false; }
}
