// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.security.GeneralSecurityException;

public class PrimitiveRegistration {
    public static void register() throws GeneralSecurityException {}
}
