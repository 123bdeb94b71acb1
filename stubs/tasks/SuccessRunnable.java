// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package tasks;

import com.google.android.gms.internal.ads.e4_2;

public class SuccessRunnable implements Runnable {
    private final e4_2 callback;

    public SuccessRunnable(e4_2 callback) { this.callback = callback; }

    public void run() { callback.b(null); }
}
