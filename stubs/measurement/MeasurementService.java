// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package measurement;

public class MeasurementService {
    public ConsentState getConsent(String appId) { return null; }
    public AppRecord getAppRecord(AppDescriptor descriptor) { return null; }
    public Logger getLogger() { return null; }

    public static class AppRecord {
        public String getAppInstanceId() { return null; }
    }

    public static class Logger {
        public Channel channel;
    }

    public static class Channel {
        public void log(String message) {}
    }
}
