// Stand-in for datatransport's Uploader: eventStore is its event store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class Uploader {
    public SQLiteEventStore eventStore;
}
