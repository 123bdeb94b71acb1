// Stand-in for Play services' Task: completed once with a result or an exception; listeners run on their executor, also when added after completion.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        return whenComplete(() -> { if (exception == null) executor.execute(() -> listener.onSuccess(result)); });
    }

    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return whenComplete(() -> { if (exception != null) executor.execute(() -> listener.onFailure(exception)); });
    }

    /**
     * Public here; in Play services only TaskCompletionSource completes a task.
     */
    public boolean trySetResult(T value) { return complete(value, null); }

    public boolean trySetException(Exception e) { return complete(null, e); }

    private Task<T> whenComplete(Runnable dispatch) {
        synchronized (pending) {
            if (!complete) {
                pending.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    private boolean complete(T value, Exception e) {
        List<Runnable> waiting;
        synchronized (pending) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = e;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable dispatch : waiting) dispatch.run();
        return true;
    }
}
