// Stand-in for Play services' TaskCompletionSource (obfuscated name): b(result) and a(exception) complete its task once.
package c5;

import com.google.android.gms.tasks.Task;

public class j_2 {
    private final Task<Object> task = new Task<>();

    public boolean b(Object result) { return task.trySetResult(result); }

    public boolean a(Exception exception) { return task.trySetException(exception); }
}
