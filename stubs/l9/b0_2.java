// Stand-in for kotlinx.coroutines' CoroutineScope (obfuscated name), in the stand-in coroutine runtime.
package l9;

public interface b0_2 {
    x8.f_2 getCoroutineContext();
}
