// Stand-in for Play services' GoogleApi: the application context and the API options.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApi {
    private final Context applicationContext;
    private final Object apiOptions;

    public GoogleApi(Context context, Object options) {
        // Keeps the context as given; GoogleApi keeps its application context.
        applicationContext = context;
        apiOptions = options;
    }

    public Context getApplicationContext() { return applicationContext; }

    public Object getApiOptions() { return apiOptions; }
}
