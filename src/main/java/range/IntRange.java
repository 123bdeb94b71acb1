package range;

public final class IntRange extends IntProgression {
    public static final IntRange NULL_RANGE = null;
    public static final IntRange EMPTY = new IntRange(1, 0);

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges compare equal whatever their bounds, e.g. 1..0 equals 5..2.
            if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
                int first = this.first;
                IntProgression range = (IntRange) other;
                if (first != range.first || this.last != range.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 to stay consistent with equals; 2..3 hashes to 2 * 31 + 3
        // = 65.
        return this.isEmpty() ? -1 : this.first * 31 + this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int start, int end) {
        super(start, end, 1);
    }
}
