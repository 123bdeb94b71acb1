// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package api;

import common.ConnectionStatus;

public class ApiManager {
    public interface FailureListener {
        void onFailure(ConnectionStatus status);
    }
}
