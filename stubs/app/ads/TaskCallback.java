// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class TaskCallback implements SuccessCallback<AdEngine>, FailureCallback {
    public TaskCallback(OnceTask task, int kind) {}

    public void onSuccess(AdEngine engine) {}
    public void run() {}
}
