package app.cleaner.ui;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

/**
 * Supplies an empty ArrayList for collections that are no set or queue.
 */
public class CollectionFactory implements ObjectConstructor {
    public CollectionFactory(ConstructorConstructor owner) {
    }

    @Override
    public Object construct() {
        // owner is not kept; every call returns a new, separate list.
        return new ArrayList<>();
    }
}
