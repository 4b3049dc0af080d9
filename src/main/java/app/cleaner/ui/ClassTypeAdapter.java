/*
 * Gson type adapter that rejects java.lang.Class values in both directions, throwing
 * UnsupportedOperationException from write and from read.
 */
package app.cleaner.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class ClassTypeAdapter extends TypeAdapter {
    @Override
    public void write(JsonWriter jsonOut, Object value) {
        // The cast supplies the class name for the message; a value that is not a Class fails here
        // with ClassCastException instead.
        Class type = (Class) value;
        throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + type.getName() + ". Forgot to register a type adapter?");
    }

    @Override
    public Object read(JsonReader jsonReader) {
        throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
    }
}
