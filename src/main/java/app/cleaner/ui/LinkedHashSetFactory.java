package app.cleaner.ui;

import java.util.LinkedHashSet;

/**
 * Each call returns a new empty LinkedHashSet, so iteration follows insertion order.
 */
public class LinkedHashSetFactory implements MapFactory {
    public LinkedHashSetFactory(ConstructorProvider provider) {
    }

    @Override
    public Object create() {
        return new LinkedHashSet();
    }
}
