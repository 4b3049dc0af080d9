package app.cleaner.ui;

import com.google.gson.TypeAdapter;

/**
 * Both directions throw UnsupportedOperationException, so Class values need a separately
 * registered adapter.
 */
public class ClassTypeAdapter extends TypeAdapter {
    @Override
    public void write(JsonOut jsonOut, Object value) {
        Class type = (Class) value;
        throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + type.getName() + ". Forgot to register a type adapter?");
    }

    @Override
    public Object read(JsonReaderLite jsonReader) {
        throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
    }
}
