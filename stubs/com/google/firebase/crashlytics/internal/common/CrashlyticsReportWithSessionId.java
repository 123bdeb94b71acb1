// Stand-in for Crashlytics' CrashlyticsReportWithSessionId: a type only.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsReportWithSessionId {}
