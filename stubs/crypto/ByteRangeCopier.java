// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package crypto;

public interface ByteRangeCopier {
    byte[] copyRange(byte[] source, int offset, int length);
}
