// Stand-in for Kotlin's Continuation (obfuscated name), in the stand-in coroutine runtime.
package x8;

public interface d_2<T> {
    f_2 getContext();

    void resumeWith(Object result);
}
