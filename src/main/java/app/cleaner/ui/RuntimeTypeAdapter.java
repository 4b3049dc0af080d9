package app.cleaner.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Type adapter that infers the type of the value being serialized.
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(Gson context,
                       TypeAdapter<T> delegate, Type type) {
        gson = context;
        this.delegate = delegate;
        declaredType = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // Reading has no runtime value to inspect, so it always uses the declared-type delegate.
        return delegate.read(in);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // Order of preference for choosing type adapters
        // First preference: a type adapter registered for the runtime type
        // Second preference: a type adapter registered for the declared type
        // Third preference: reflective type adapter for the runtime type (if it is a sub class of the declared type)
        // Fourth preference: reflective type adapter for the declared type

        TypeAdapter chosen = delegate;
        Type runtimeType = declaredType;
        // The runtime class replaces the declared type only for a non-null value whose declared
        // type is Object, a type variable or a plain Class; parameterized and array types keep the
        // declared adapter.
        if (value != null
                && (runtimeType == Object.class
                || runtimeType instanceof TypeVariable<?>
                || runtimeType instanceof Class<?>)) {
            runtimeType = value.getClass();
        }

        if (runtimeType != declaredType) {
            TypeAdapter runtimeTypeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
            // A reflective adapter for the runtime type is taken only if the declared adapter is
            // also reflective, so a custom adapter on the declared type beats plain reflection on
            // a subclass.
            if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)
                    || delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }
}
