/*
 * Gson object constructor that ignores its ConstructorConstructor argument and returns a new,
 * empty ConcurrentHashMap on each construct call.
 */
package app.cleaner.ui;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapFactory implements ObjectConstructor {
    public ConcurrentMapFactory(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object construct() {
        return new ConcurrentHashMap<>();
    }
}
