package app.cleaner.ui;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

/**
 * Supplies an empty LinkedTreeMap for maps with string keys (or no declared key type).
 */
public class StringMapFactory implements ObjectConstructor {
    /**
     * The owner is not kept.
     */
    public StringMapFactory(ConstructorConstructor owner) {
    }

    @Override
    public Object construct() {
        // A new map on each call, since Gson fills the object in place. LinkedTreeMap keeps the
        // keys in insertion order.
        return new LinkedTreeMap<>();
    }
}
