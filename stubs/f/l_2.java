// Stand-in for room-ktx's CoroutinesRoomKt (obfuscated name): d/e give the database's query/transaction executor as a kotlinx dispatcher.
package f;

import androidx.room.RoomDatabase;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorsKt;

public final class l_2 {
    public static CoroutineContext d(RoomDatabase database) { return ExecutorsKt.from(database.getQueryExecutor()); }

    public static CoroutineContext e(RoomDatabase database) { return ExecutorsKt.from(database.getTransactionExecutor()); }
}
