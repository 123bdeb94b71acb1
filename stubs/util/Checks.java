// Stand-in for the Google API client's Preconditions: checkArgument.
package util;

public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
