/*
 * Re-runs a Room query and emits each result to a flow collector, once at the start and again
 * after any invalidation of the given tables. The query runs on Room's transaction or query
 * dispatcher, and the observer stays registered only while the loop runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.support

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.getQueryDispatcher
import androidx.room.transactionDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

internal suspend fun flowBuilderContinuation(
    tableNames: Array<out String>,
    inTransaction: Boolean,
    database: RoomDatabase,
    callable: java.util.concurrent.Callable<Any?>,
    collector: FlowCollector<Any?>,
) {
    // CONFLATED keeps at most one pending signal, so several invalidations before the next query
    // cause one re-query, and trySend never suspends.
    val channel = kotlinx.coroutines.channels.Channel<Unit>(
        kotlinx.coroutines.channels.Channel.CONFLATED
    )
    val observer = object : InvalidationTracker.Observer(tableNames) {
        override fun onInvalidated(tables: Set<String>) {
            channel.trySend(Unit)
        }
    }
    // Immediately push the first query.
    channel.trySend(Unit)
    // The caller's context is captured before switching dispatchers, so that emits can return to
    // it.
    val context = coroutineContext
    val dispatcher = if (inTransaction) {
        database.transactionDispatcher
    } else {
        database.getQueryDispatcher()
    }
    withContext(dispatcher) {
        database.invalidationTracker.addObserver(observer)
        try {
            for (signal in channel) {
                val result = callable.call()
                // Emit on the collector's own context.
                withContext(context) {
                    collector.emit(result)
                }
            }
        } finally {
            database.invalidationTracker.removeObserver(observer)
        }
    }
}
