// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

public class CsiRegistry {
    public static void configure(String name, CsiConfig config) {}
}
