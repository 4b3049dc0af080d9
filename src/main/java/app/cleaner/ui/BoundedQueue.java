package app.cleaner.ui;

import java.util.ArrayDeque;

/**
 * A first-in first-out queue that keeps only its newest entries: adding to a full queue drops the
 * oldest one.
 */
public class BoundedQueue<T> {
    private final int capacity;
    private final ArrayDeque<T> items = new ArrayDeque<>();

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void offer(T item) {
        // With capacity 3, offering d to [a, b, c] drops a. ArrayDeque rejects null items.
        if (items.size() == capacity) {
            items.pollFirst();
        }
        items.offerLast(item);
    }

    /** Returns the oldest entry and removes it, or null when the queue is empty. */
    public synchronized T poll() {
        return items.pollFirst();
    }
}
