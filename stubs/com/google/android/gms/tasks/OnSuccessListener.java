// Stand-in for Play services' OnSuccessListener: onSuccess(result).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
