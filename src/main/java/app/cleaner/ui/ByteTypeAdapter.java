/*
 * Gson adapter that reads a JSON number as a Byte and writes the given Number back as a JSON
 * number.
 */
package app.cleaner.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ByteTypeAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // The narrowing cast keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56
            // instead of failing.
            int intValue = in.nextInt();
            Byte result = (byte) intValue;
            return result;
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        out.value((Number) value);
    }
}
