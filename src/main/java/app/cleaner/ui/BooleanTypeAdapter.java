/*
 * Gson adapter that reads a JSON boolean or null and writes a Boolean back as a raw JSON literal.
 */
package app.cleaner.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Adapt a JSON `true` or `false` to either a {@link Boolean}. */
public class BooleanTypeAdapter extends TypeAdapter {

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        // A JSON null is consumed and returned as null instead of as a Boolean.
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Gson's nextBoolean throws IllegalStateException for any token that is not a boolean,
        // such as the string "true".
        return in.nextBoolean();
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Boolean flag = (Boolean) value;
        // Writes the raw text "null", "true" or "false"; any value that is not a Boolean fails the
        // cast.
        out.jsonValue(flag == null ? "null" : flag.toString());
    }
}
