/*
 * Iterates ints from a start toward an end by a step, including the end only when the step lands
 * on it; the constructor precomputes the final reachable value and nextInt stops after returning
 * it.
 */
package app.cleaner.ui;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int rangeStart, int rangeEnd, int step) {
        this.step = step;
        this.last = lastElement(rangeStart, rangeEnd, step);
        // A range empty for the step's direction starts with hasMore false.
        this.hasMore = this.step > 0 ? rangeStart <= rangeEnd : rangeStart >= rangeEnd;
        this.next = this.hasMore ? rangeStart : this.last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Ends on last, the final value the step reaches without passing the range end.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next += this.step;
        }
        return value;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0 && start < end) {
            // Example: start 1, end 10, step 4 gives 10 - 9 % 4 = 9, yielding 1, 5, 9; the long
            // cast avoids overflow.
            return (int) (end - ((long) end - start) % step);
        }
        if (step < 0 && start > end) {
            return (int) (end + ((long) start - end) % -(long) step);
        }
        return end;
    }
}
