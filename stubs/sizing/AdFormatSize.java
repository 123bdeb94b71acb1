// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package sizing;

public class AdFormatSize {
    // The named sizes only need to exist here; the ad code never reads their dimensions.
    public static final AdFormatSize BANNER = new AdFormatSize(0, 0);
    public static final AdFormatSize LARGE_BANNER = new AdFormatSize(0, 0);
    public static final AdFormatSize FULL_BANNER = new AdFormatSize(0, 0);
    public static final AdFormatSize LEADERBOARD = new AdFormatSize(0, 0);
    public static final AdFormatSize MEDIUM_RECTANGLE = new AdFormatSize(0, 0);
    public static final AdFormatSize SMART_BANNER = new AdFormatSize(0, 0);
    public static final AdFormatSize WIDE_SKYSCRAPER = new AdFormatSize(0, 0);
    public static final AdFormatSize FLUID = new AdFormatSize(0, 0);
    public static final AdFormatSize ICON = new AdFormatSize(0, 0);
    public final int width;
    public final int height;

    public AdFormatSize(int width, int height) { this.width = width; this.height = height; }
}
