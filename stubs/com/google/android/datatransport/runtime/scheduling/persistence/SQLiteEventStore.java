// Stand-in for datatransport's SQLiteEventStore (+ its Function): only the members MultiCallback calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Abstract here, unlike datatransport's concrete SQLiteEventStore.
 */
public abstract class SQLiteEventStore {
    public abstract Long getTransportContextId(SQLiteDatabase database, TransportContext context);
    public abstract SQLiteDatabase getDb();
    public abstract Object hasPendingEventsFor(TransportContext context);

    public interface Function<T, U> {
        U apply(T input);
    }
}
