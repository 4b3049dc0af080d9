/*
 * Gson adapter that maps JSON values to BigInteger and back.
 */
package app.cleaner.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerTypeAdapter extends TypeAdapter {

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and read as null; otherwise the token text, quoted or numeric,
        // is parsed, so 12345678901234567890 keeps digits beyond the range of long.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            try {
                String s = reader.nextString();
                return new BigInteger(s);
            } catch (NumberFormatException e) {
                // Text that BigInteger cannot parse, such as 12a, surfaces as Gson's
                // JsonSyntaxException rather than NumberFormatException.
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        writer.value((BigInteger) value);
    }
}
