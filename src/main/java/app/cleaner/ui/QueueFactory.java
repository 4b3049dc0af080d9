package app.cleaner.ui;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;

/**
 * Supplies an empty ArrayDeque for Queue types.
 */
public class QueueFactory implements ObjectConstructor {
    public QueueFactory(ConstructorConstructor owner) {
    }

    @Override
    public Object construct() {
        // Each call gives a fresh deque; ArrayDeque rejects null elements.
        return new ArrayDeque<>();
    }
}
