/*
 * Gson object constructor that returns a new, empty TreeSet on each call and ignores its registry
 * argument.
 */
package app.cleaner.ui;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;

public class TreeSetFactory implements ObjectConstructor {

    public TreeSetFactory(ConstructorConstructor registry) {
    }

    @Override
    public Object construct() {
        return new TreeSet<>();
    }
}
