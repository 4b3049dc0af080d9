package app.cleaner.ui;

import java.util.TreeSet;

public class TreeSetFactory implements MapFactory {

    public TreeSetFactory(ConstructorRegistry registry) {
    }

    @Override
    public Object createSet() {
        // Each call returns a new empty TreeSet. Elements must be mutually comparable.
        return new TreeSet<>();
    }
}
