// Stand-in for Play services' OnFailureListener: onFailure(exception).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
