// Stand-in for Play services' Status: the status code and (field q) its resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    public final int statusCode;
    public final PendingIntent q;

    public Status(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        q = resolution;
    }
}
