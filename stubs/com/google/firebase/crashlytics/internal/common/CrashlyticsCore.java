// Stand-in for Crashlytics' CrashlyticsCore: it holds the data-collection arbiter.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    public final DataCollectionArbiter dataCollectionArbiter;

    public CrashlyticsCore(DataCollectionArbiter arbiter) { dataCollectionArbiter = arbiter; }
}
