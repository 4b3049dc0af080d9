/*
 * Gson reflection accessor that opens any member by calling setAccessible(true) directly.
 */
package app.cleaner.ui;

import java.lang.reflect.AccessibleObject;

public final class ReflectionAccessor extends com.google.gson.internal.reflect.ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
