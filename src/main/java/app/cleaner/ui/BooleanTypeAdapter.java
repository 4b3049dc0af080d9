package app.cleaner.ui;

import com.google.gson.TypeAdapter;

/** Adapt a JSON `true` or `false` to either a {@link Boolean}. */
public class BooleanTypeAdapter extends TypeAdapter {

    @Override
    public Object read(JsonReaderLite in) {
        JsonTokenKind peek = in.peek();
        // A JSON null is consumed and read as null, and a null value is written as the literal
        // null.
        if (peek == JsonTokenKind.NULL) {
            in.nextNull();
            return null;
        }
        return in.nextBoolean();
    }

    @Override
    public void write(JsonOut out, Object value) {
        Boolean flag = (Boolean) value;
        out.writeValue(flag == null ? "null" : flag.toString());
    }
}
