/*
 * construct hands back an instance of rawType cast to T, with every field left at its default
 * value.
 */
package app.cleaner.ui;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

/**
 * Last resort of ConstructorConstructor: allocates the raw type without running any constructor.
 */
public class ReflectiveFactory<T> implements ObjectConstructor<T> {
    public final Class<? super T> rawType;
    public final Type type;
    /**
     * Created once with the factory and reused by each construct call.
     */
    public final UnsafeAllocator allocator = UnsafeAllocator.create();

    public ReflectiveFactory(ConstructorConstructor owner, Class<? super T> rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        try {
            return (T) allocator.newInstance(rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + type + ". "
                    + "Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
}
