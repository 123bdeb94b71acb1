// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package api;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ClientState {
    public final Lock lock = new ReentrantLock();

    public static void process(ClientState state) {}
}
