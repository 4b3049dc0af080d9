/*
 * Gson object constructor that returns a new, empty ConcurrentSkipListMap on each call; the
 * ConstructorConstructor argument is not kept.
 */
package app.cleaner.ui;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

public class SortedMapFactory implements ObjectConstructor {

    public SortedMapFactory(ConstructorConstructor configHolder) {
    }

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap<>();
    }

}
