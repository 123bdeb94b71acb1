/*
 * Closed range from start to end with step 1; a range is empty when its first value is above its
 * last, and all empty ranges compare equal, whatever their bounds.
 */
package range;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange NULL_RANGE = null;
    public static final IntRange EMPTY = new IntRange(1, 0);

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
                int first = getFirst();
                IntRange range = (IntRange) other;
                if (first != range.getFirst() || getLast() != range.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Empty ranges share hash -1 to match equals; 2..4 hashes to 2 * 31 + 4 = 66.
        return this.isEmpty() ? -1 : getFirst() * 31 + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        // Bounds are printed even when empty, so EMPTY shows as 1..0.
        return getFirst() + ".." + getLast();
    }

    public IntRange(int start, int end) {
        super(start, end, 1);
    }
}
