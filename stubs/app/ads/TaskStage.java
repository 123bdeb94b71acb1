// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.List;
import java.util.concurrent.Future;

public class TaskStage {
    public final Object graph;

    public TaskStage(TaskGraph graph, Object value, StageKey key, List<?> inputs, Future<?> future) { this.graph = graph; }
}
