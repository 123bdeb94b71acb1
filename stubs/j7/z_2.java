// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (obfuscated name): a type only.
package j7;

public class z_2 {}
