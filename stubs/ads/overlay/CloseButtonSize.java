// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads.overlay;

public class CloseButtonSize {
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;
    public int size;
}
