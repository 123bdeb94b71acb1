// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package tasks;

import com.google.android.gms.internal.ads.e4_2;
import java.util.concurrent.Future;

public class ListenerEntry implements Runnable {
    public ListenerEntry(Future<?> future, e4_2 callback) {}

    public void run() {}
}
