// Stand-in for Play services' GoogleApiAvailability: services count as available (code 0), so no error resolution exists.
package com.google.android.gms.common;

import android.content.Context;
import android.content.Intent;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() { return instance; }

    /**
     * Always 0 (success) here; Play services checks the device.
     */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) { return 0; }

    public Intent getErrorResolutionIntent(Context context, int errorCode, String tag) { return null; }
}
