// Stand-in for the Mobile Ads client registry: the singleton and its client factory.
package app.ads;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();
    public final AdClientFactory clientFactory = new AdClientFactory();
}
