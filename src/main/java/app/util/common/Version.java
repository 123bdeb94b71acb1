/*
 * Immutable three-part version packed into one int code, and that code drives ordering, equality
 * and hashing. CURRENT is 1.5.31.
 */
package app.util.common;

@SuppressWarnings("unused")
public final class Version implements Comparable<Object> {

    public static final Version CURRENT = new Version(1, 5, 31);

    public final int major, minor, patch, code;

    public Version (int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;

        // Each part must fit in 0..255, one byte, so the shifted parts never overlap. For example,
        // 1.5.31 packs to 65536 + 1280 + 31 = 66847.
        if (!((major >= 0 && major <= 255) && (minor >= 0 && minor <= 255) && (patch >= 0 && patch <= 255))) {
            throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
        } else {
            code = (major << 16) + (minor << 8) + patch;
        }
    }

    @Override
    public int compareTo(Object other) {
        // The subtraction cannot overflow because codes lie between 0 and 16777215. The argument
        // must be a Version.
        return this.code - ((Version) other).code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        Version version = (other instanceof Version) ? (Version) other : null;
        if (version == null) return false;

        return this.code == version.code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
