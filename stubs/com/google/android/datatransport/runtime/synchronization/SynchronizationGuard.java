// Stand-in for datatransport's SynchronizationGuard (+ its CriticalSection).
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
