/*
 * ThreadLocal that gives each thread its own new empty HashMap on first get.
 */
package app.cleaner.ui;

import java.util.HashMap;

public class ThreadLocalMap extends ThreadLocal {
    @Override
    public Object initialValue() {
        return new HashMap<>();
    }
}
