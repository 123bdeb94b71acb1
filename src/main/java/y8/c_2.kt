@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package y8

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Same state machine as b_2, but it runs under an explicit context for the block.
 */
class c_2<R, T>(
    val r: Continuation<T>,
    val s: CoroutineContext,
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val t: suspend R.() -> T,
    val u: R
) : ContinuationImpl(completion, context) {
    // 0: not started, 1: started, 2: finished
    var q = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (q) {
            0 -> {
                q = 1
                // A failed start is rethrown before t is invoked.
                result.getOrThrow()
                (t as (R, Continuation<T>) -> Any?).invoke(u, this)
            }
            1 -> {
                q = 2
                // t finished after suspending; its result is passed on to completion.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
