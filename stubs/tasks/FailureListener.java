// Stand-in for Play services' OnFailureListener: onFailure(exception).
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
