// Stand-in for Play services' TaskCompletionSource: trySetResult and trySetException complete its task once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    /**
     * No getTask() here, unlike Play services.
     */
    private final Task<TResult> task = new Task<>();

    public boolean trySetResult(TResult result) { return task.trySetResult(result); }

    public boolean trySetException(Exception exception) { return task.trySetException(exception); }
}
