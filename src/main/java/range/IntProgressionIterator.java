/*
 * Walks from start toward end by step, handing out end as the last value; end must be a value the
 * walk actually reaches, because the stop test is equality.
 */
package range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int end;
    public boolean nextExists;
    public int next;

    @Override
    public int nextInt() {
        int current = this.next;
        // The end value is handed out once, then the iterator is exhausted.
        if (current == this.end) {
            if (!this.nextExists) {
                throw new NoSuchElementException();
            }
            this.nextExists = false;
        } else {
            // Step is added only while current differs from end, so an end of Integer.MAX_VALUE
            // never overflows.
            this.next = this.step + current;
        }
        return current;
    }

    @Override
    public boolean hasNext() {
        return this.nextExists;
    }

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // Example: (1, 3, 1) yields 1, 2, 3; (3, 1, 1) fails this test, so hasNext is false at
        // once.
        if (step > 0 ? start <= end : start >= end) {
            this.nextExists = true;
        }
        this.next = this.nextExists ? start : end;
    }
}
