// Stand-in for datatransport's SynchronizationGuard (obfuscated name; + its CriticalSection a_2).
package w2;

public interface b_2 {
    interface a_2 {
        Object f();
    }
}
