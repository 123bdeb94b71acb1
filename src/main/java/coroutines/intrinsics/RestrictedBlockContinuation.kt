/*
 * Restricted-suspension counterpart of BlockContinuation: its context is always
 * EmptyCoroutineContext, and the superclass constructor rejects a completion carrying any other.
 * Resumes go the same way: the first starts block with receiver, the second returns block's
 * outcome, and any further one fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs block with receiver on the first resume. label guards against a third resume.
 */
class RestrictedBlockContinuation<R, T>(
    val typedCompletion: Continuation<T>,
    completion: Continuation<Any?>,
    val block: suspend R.() -> T,
    val receiver: R
) : RestrictedContinuationImpl(completion) {
    // 0: not started, 1: started, 2: finished
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // Set before invoking block, so a later resume after suspension lands in branch 1
                // instead of starting block again.
                label = 1
                // A failed start is rethrown before block runs.
                result.getOrThrow()
                (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // The second resume carries block's result out as this continuation's result.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
