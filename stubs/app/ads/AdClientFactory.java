// Stand-in for the Mobile Ads client factory (a type only).
package app.ads;

public class AdClientFactory {}
