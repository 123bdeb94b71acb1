// Stand-in for the Google API client's Joiner: field separator is what joins the parts.
package text;

public class SeparatorJoiner {
    public final String separator;

    public SeparatorJoiner(String separator, int unused) { this.separator = separator; }
}
