/*
 * Receives a result as an impression string and an error string.
 */
package app.ads;

public interface ResultCallback {
    void onResult(String impression, String error);
}
