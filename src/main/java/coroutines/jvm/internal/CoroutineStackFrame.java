/*
 * Link in a chain of coroutine frames, walked caller by caller through callerFrame.
 */
package coroutines.jvm.internal;

/**
 * Each frame can yield its caller's frame through callerFrame().
 */
public interface CoroutineStackFrame {
    CoroutineStackFrame callerFrame();
}
