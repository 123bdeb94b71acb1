// Stand-in for Kotlin's IntProgression (same package as the in-tree IntRange): first, last (worked out by kotlin-stdlib) and step.
package range;

public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int end, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.first = start;
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
        this.step = step;
    }

    public boolean isEmpty() { return step > 0 ? first > last : first < last; }
}
