// Stand-in for Google Mobile Ads' AdRequest, built by the app from RequestConfigBuilder; the bundled ad code uses the type only.
package app.ads;

public class RequestConfig {
    public RequestConfig(RequestConfigBuilder builder) {}
}
