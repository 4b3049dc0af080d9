/*
 * Gson object constructor that returns a new, empty LinkedHashSet on every call, so deserialized
 * sets keep insertion order.
 */
package app.cleaner.ui;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;

public class LinkedHashSetFactory implements ObjectConstructor {
    public LinkedHashSetFactory(ConstructorConstructor provider) {
    }

    @Override
    public Object construct() {
        return new LinkedHashSet();
    }
}
