// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package measurement;

public class AppDescriptor {
    public String appId;
    public String consentSettings;
}
