// Stand-in for kotlinx.coroutines' ScopeCoroutine (obfuscated name): I is makeCompletingOnce.
package q9;

public abstract class q_2<T> implements x8.d_2<T> {
    public abstract Object I(Object proposedUpdate);
}
