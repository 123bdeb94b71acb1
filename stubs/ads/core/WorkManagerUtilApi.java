// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads.core;

import wrapper.ObjectHandle;

public interface WorkManagerUtilApi {
    void runWork(ObjectHandle context);
    boolean scheduleWork(ObjectHandle context, String uri, String tag);
}
