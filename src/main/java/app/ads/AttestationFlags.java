/*
 * Declares two boolean config flags, looked up by key, for click and impression attestation; both
 * default to false.
 */
package app.ads;

public final class AttestationFlags {
    public static ConfigFlag<Boolean> clickEnabled = ConfigFlag.booleanFlag("gads:gma_attestation:click:enable", false);
  public static ConfigFlag<Boolean> impressionEnabled = 
		ConfigFlag.booleanFlag("gads:gma_attestation:impression:enable", false);
}
