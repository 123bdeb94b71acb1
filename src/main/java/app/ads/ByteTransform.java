/*
 * Declares one transformation from an input byte array and a second byte array to output bytes,
 * which may fail with GeneralSecurityException.
 */
package app.ads;

import java.security.GeneralSecurityException;

public interface ByteTransform {
  byte[] apply(byte[] in, byte[] aad) throws GeneralSecurityException;
}
