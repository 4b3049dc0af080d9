package app.cleaner.ui;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Builds an empty EnumSet of the element type named by the requested type's argument; a raw
 * EnumSet has no element type and fails.
 */
public class EnumSetFactory implements ObjectConstructor {
    public final Type type;

    public EnumSetFactory(ConstructorConstructor owner, Type type) {
        this.type = type;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object construct() {
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            // An argument that is a type variable or a wildcard is not a Class, so it fails too.
            if (elementType instanceof Class) {
                // A new empty set on each call; Gson then adds the elements it reads.
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type);
    }
}
