// Stand-in for Kotlin's CoroutineSingletons (obfuscated name): COROUTINE_SUSPENDED is kotlin-stdlib's marker.
package y8;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
