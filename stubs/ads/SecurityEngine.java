// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface SecurityEngine {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
