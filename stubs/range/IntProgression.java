// Stand-in for Kotlin's IntProgression (same package as the in-tree IntRange): first and last (worked out by kotlin-stdlib).
package range;

public class IntProgression {
    public final int first;
    public final int last;

    public IntProgression(int start, int end, int step) {
        first = start;
        last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public boolean isEmpty() { return first > last; }
}
