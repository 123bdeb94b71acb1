/*
 * Lets a suspend block with a receiver be started as a plain continuation. The first resume
 * invokes block with receiver and this object as continuation; if block suspends, the second
 * resume carries its outcome. Any value returned without suspending goes from the stdlib resume
 * loop straight to completion, and a third resume is an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Same state machine as RestrictedBlockContinuation, but it runs under an explicit context for the block.
 */
class BlockContinuation<R, T>(
    val typedCompletion: Continuation<T>,
    val blockContext: CoroutineContext,
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: suspend R.() -> T,
    val receiver: R
) : ContinuationImpl(completion, context) {
    // 0: not started, 1: started, 2: finished
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // Set before block runs, so a resume arriving after block suspends takes branch 1.
                label = 1
                // A failed start is rethrown before block is invoked.
                result.getOrThrow()
                (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // block finished after suspending; its result is passed on to completion.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
