package app.cleaner.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.math.BigInteger;

public class BigIntegerTypeAdapter extends TypeAdapter {

    @Override
    public Object read(JsonReaderLite reader) {
        // JSON null reads as null. Any other token is parsed from its string form, and a malformed
        // number surfaces as JsonSyntaxException.
        if (reader.peek() == JsonTokenKind.NULL) {
            reader.nextNull();
            return null;
        } else {
            try {
                String s = reader.nextString();
                return new BigInteger(s);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public void write(JsonOut writer, Object value) {
        writer.value((BigInteger) value);
    }
}
