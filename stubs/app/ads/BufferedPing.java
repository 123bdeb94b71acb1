// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class BufferedPing {
    public Object timestamp;
    public Object queryId;
    public Object url;
    public int eventState;
}
