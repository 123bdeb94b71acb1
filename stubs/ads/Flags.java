// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

public class Flags {
    public static final Flag<Boolean> remoteCallFlag = new Flag<>(false);
}
