@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.Pair
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.util.PlatformVersion
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import l9.w0_2

/**
 * Precondition helpers plus a cached instant-app answer, kept together with the application
 * context it was computed for.
 */
object ApiUtils {
    var appContext: Context? = null
    var isInstantApp: Boolean? = null

    fun checkState(expression: Boolean, errorMessage: String?) {
        if (!expression) {
            throw IllegalStateException(errorMessage)
        }
    }

    /**
     * Synchronized so the cached context and answer are checked and replaced as a pair. A
     * different application context, compared by identity, forces a fresh lookup.
     */
    @Synchronized
    fun isInstantApp(context: Context): Boolean {
        val applicationContext: Context = context.getApplicationContext()
        if (appContext != null && isInstantApp != null && appContext === applicationContext) {
            return isInstantApp!!
        }
        // Cleared first, so if the lookup below throws, the next call recomputes instead of
        // reusing an answer tied to the old context.
        isInstantApp = null
        if (PlatformVersion.isAtLeastO()) {
            isInstantApp = applicationContext.getPackageManager().isInstantApp()
        } else {
            // Otherwise the answer is whether the instant-apps runtime class can be loaded through
            // this context's class loader.
            isInstantApp = try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }
        appContext = applicationContext
        return isInstantApp!!
    }


    /**
     * A null errorMessage gives the message "null" through Kotlin's nullable toString.
     */
    fun checkArgument(expression: Boolean, errorMessage: Any?) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage.toString())
        }
    }

    fun checkNonNegative(value: Int): Int {
        if (value < 0) {
            throw IllegalArgumentException()
        }
        return value
    }

    fun checkNonNegativeWithMessage(value: Int, errorMessage: String?): Int {
        if (value < 0) {
            throw IllegalArgumentException(errorMessage)
        }
        return value
    }

    fun <T> checkNotNull(reference: T?, errorMessage: Any?): T {
        if (reference == null) {
            throw NullPointerException(errorMessage.toString())
        }
        return reference
    }


    /**
     * A status with a resolution is wrapped in ResolvableApiException; any other status gets a plain ApiException.
     */
    fun toApiException(status: Status): ApiException {
        return if (status.resolution != null) ResolvableApiException(status) else ApiException(status)
    }


    /**
     * Starts [block] on [scope] without dispatching and returns its result,
     * or COROUTINE_SUSPENDED if it suspended or still waits for children.
     */
    fun <T, R> awaitCoroutine(
        scope: ScopeCoroutine<in T>,
        receiver: R,
        block: Function2<R, Continuation<in T>, Any?>
    ): Any? {
        // A throw from block is captured as CompletedExceptionally so it goes through makeCompletingOnce like a normal result
        // and is rethrown below.
        val result: Any? = try {
            block.invoke(receiver, scope)
        } catch (e: Throwable) {
            CompletedExceptionally(e, false)
        }
        // Suspension skips makeCompletingOnce, which is called only once block has produced a value.
        if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        val state = scope.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) {
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        if (state is CompletedExceptionally) {
            throw state.cause
        }
        return if (state is w0_2) state.a else state
    }


    /**
     * Plays all animators in [animatorListToBePlayedSequential] together in [animatorSet],
     * padded with an empty animator that spans the longest start delay plus duration.
     */
    fun playSequentially(
        animatorSet: AnimatorSet,
        animatorListToBePlayedSequential: MutableList<Animator>
    ) {
        // delay becomes the latest end time of any animator. For example, (startDelay 100,
        // duration 300) and (0, 250) give 400. An empty list gives 0.
        var delay: Long = 0
        val count = animatorListToBePlayedSequential.size
        for (index in 0 until count) {
            val animator: Animator = animatorListToBePlayedSequential.get(index)
            val startOffset: Long = animator.getStartDelay()
            delay = max(delay, animator.getDuration() + startOffset)
        }
        val padding: ValueAnimator = ValueAnimator.ofInt(0, 0)
        padding.setDuration(delay)
        // The caller's list is modified: the padding animator is inserted at index 0.
        animatorListToBePlayedSequential.add(0, padding)
        animatorSet.playTogether(animatorListToBePlayedSequential)
    }

    @Throws(IOException::class)
    fun findEndOfCentralDirectory(
        file: RandomAccessFile,
        maxCommentSize: Int
    ): Pair<ByteBuffer, Long>? {
        // The comment length field is 16 bits wide, so 0xffff is the largest comment a ZIP archive
        // can carry.
        if ((maxCommentSize < 0) || (maxCommentSize > 0xffff)) {
            throw IllegalArgumentException(
                "maxCommentSize: $maxCommentSize"
            )
        }

        val fileSize = file.length()
        // 22 bytes is the record with an empty comment, so a shorter file cannot contain one.
        if (fileSize < 22) {
            return null
        }

        // Read the tail of the file: the "End of Central Directory Record" plus at most
        // maxCommentSize bytes of archive comment.
        val chunkLength = minOf(maxCommentSize.toLong(), fileSize - 22).toInt() + 22
        // With fileSize 100 and maxCommentSize 0xffff, chunkLength = min(65535, 78) + 22 = 100, so
        // reading starts at offset 0.
        val chunkOffset: Long = fileSize - chunkLength
        val footer = ByteBuffer.allocate(chunkLength).apply {
            order(ByteOrder.LITTLE_ENDIAN)
        }

        return  file.run {
            seek(chunkOffset)
            readFully(footer.array(), footer.arrayOffset(), footer.capacity())

            checkLittleEndian(footer)
            // Scan the tail backwards for the record signature whose comment length field
            // matches the number of bytes that follow the record.
            val maxCommentLength = minOf(footer.capacity() - 22, 0xffff)
            for (expectedCommentLength in 0..maxCommentLength) {
                // Length 0 tests the last 22 bytes first, so the match nearest the end wins. With
                // capacity 100 the offsets tried are 78, 77, down to 0.
                val eocdOffset: Int = footer.capacity() - 22 - expectedCommentLength
                if (footer.getInt(eocdOffset) == 0x6054b50) {
                    // Masked so that lengths above 0x7fff are read as unsigned.
                    val actualCommentLength: Int = footer.getShort(eocdOffset + 20).toInt() and 0xffff
                    if (actualCommentLength == expectedCommentLength) {
                        footer.position(eocdOffset)
                        // slice keeps the record and its comment bytes, but resets the order to
                        // big-endian, so the order is set again.
                        val eocdBuf: ByteBuffer = footer.slice()
                        eocdBuf.order(ByteOrder.LITTLE_ENDIAN)
                        // The Long is the record's absolute offset in the file.
                        return Pair(eocdBuf, chunkOffset + eocdOffset)
                    }
                }
            }

            null
        }
    }

    fun checkLittleEndian(buffer: ByteBuffer) {
        if (buffer.order() !=  ByteOrder.LITTLE_ENDIAN) {
            throw IllegalArgumentException("ByteBuffer byte order must be little endian")
        }
    }
}
