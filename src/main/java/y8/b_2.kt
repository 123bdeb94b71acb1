@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package y8

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs q with receiver r on the first resume. o guards against a third resume.
 */
class b_2<R, T>(
    val p: Continuation<T>,
    completion: Continuation<Any?>,
    val q: suspend R.() -> T,
    val r: R
) : RestrictedContinuationImpl(completion) {
    // 0: not started, 1: started, 2: finished
    var o = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (o) {
            0 -> {
                o = 1
                // A failed start is rethrown before q runs.
                result.getOrThrow()
                (q as (R, Continuation<T>) -> Any?).invoke(r, this)
            }
            1 -> {
                o = 2
                // The second resume carries q's result out as this continuation's result.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
