// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package common;

public class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) { this.code = code; }
}
