package app.cleaner.ui;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Builds instances with the type's no-argument constructor.
 */
public class ConstructorFactory<T> implements ObjectConstructor<T> {
    public final Constructor<? super T> constructor;

    public ConstructorFactory(ConstructorConstructor owner, Constructor<? super T> constructor) {
        // owner is not kept.
        this.constructor = constructor;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        try {
            // Unchecked cast; it holds because the constructor belongs to T or one of its
            // supertypes.
            return (T) constructor.newInstance();
        } catch (InstantiationException e) {
            // Thrown for an abstract class, which cannot be instantiated.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // The constructor's own exception is the cause, not the reflective wrapper.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            // The constructor was made accessible before this factory was built.
            throw new AssertionError(e);
        }
    }
}
