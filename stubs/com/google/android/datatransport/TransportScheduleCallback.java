// Stand-in for datatransport's TransportScheduleCallback: onSchedule(exception), null on success.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception exception);
}
