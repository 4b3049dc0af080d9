/*
 * Gson factory that supplies adapters for array types, both plain Class arrays such as int[] and
 * generic arrays such as List<String>[]. For each array type it asks Gson for the component's
 * adapter and wraps it in Gson's ArrayTypeAdapter.
 */
package app.cleaner.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.bind.ArrayTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** Type adapters for arrays. */
public class ArrayTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        // Returning null tells Gson that this factory does not handle the type, so Gson moves on
        // to its other factories.
        if (!(type instanceof GenericArrayType || type instanceof Class && ((Class<?>) type).isArray())) {
            return null;
        }

        // For String[] the component is String. For int[][] it is int[], and Gson can send that
        // back through this factory, so nested arrays are handled level by level.
        Type componentType = $Gson$Types.getArrayComponentType(type);
        TypeAdapter<?> componentTypeAdapter = gson.getAdapter(TypeToken.get(componentType));
        // The raw component class is passed so the adapter can build arrays of the right runtime
        // type when it reads.
        @SuppressWarnings("unchecked") // we don't define a type parameter for the component class
                TypeAdapter<T> arrayTypeAdapter = new ArrayTypeAdapter(gson, componentTypeAdapter, $Gson$Types.getRawType(componentType));
        return arrayTypeAdapter;
    }
}
