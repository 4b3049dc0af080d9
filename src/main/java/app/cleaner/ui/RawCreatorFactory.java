package app.cleaner.ui;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

/**
 * Builds instances through the InstanceCreator registered for the raw type; the creator still
 * gets the full requested type.
 */
public class RawCreatorFactory<T> implements ObjectConstructor<T> {
    public final InstanceCreator<T> creator;
    public final Type type;

    public RawCreatorFactory(ConstructorConstructor owner, InstanceCreator<T> creator, Type type) {
        this.creator = creator;
        this.type = type;
    }

    @Override
    public T construct() {
        // The creator gets the full requested type, type arguments included, even though it was
        // registered for the raw type.
        return creator.createInstance(type);
    }
}
