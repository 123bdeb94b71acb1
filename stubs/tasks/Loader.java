// Stand-in for Play services' OnSuccessListener: onSuccess(result).
package tasks;

public interface Loader<T> {
    void onSuccess(T result);
}
