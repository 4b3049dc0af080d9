package app.cleaner.ui;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * Iterates an inclusive int range from start to end by step; a positive step counts up, otherwise
 * down.
 */
public final class IntRangeIterator extends IntIterator {
    
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int rangeStart, int rangeEnd, int step) {
        this.step = step;
        this.last = rangeEnd;
        // An empty range (start past end for the step's direction) yields no elements at all.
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
        // Ends only on an exact hit of last; a step that skips over last keeps going and wraps
        // past the int range.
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
}
