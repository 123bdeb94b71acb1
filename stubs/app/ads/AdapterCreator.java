// Stand-in for the Mobile Ads mediation adapter creator (a no-argument constructor only).
package app.ads;

public class AdapterCreator {}
