/*
 * Gson adapter for Long values. JSON null reads as null, any other token is read with nextLong,
 * and writing emits the value as a number.
 */
package app.cleaner.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LongTypeAdapter extends TypeAdapter {
  @Override
  public Object read(JsonReader jsonInput) throws IOException {
    Long result;
    JsonToken type = jsonInput.peek();
    if (type == JsonToken.NULL) {
      jsonInput.nextNull();
      result = null;
    } else {
      try {
        // A NumberFormatException from nextLong, such as for a fractional 1.5, is rethrown wrapped
        // in JsonSyntaxException.
        result = Long.valueOf(jsonInput.nextLong());
      } catch (NumberFormatException e) {
        throw new JsonSyntaxException(e);
      }
    }
    return result;
  }

  @Override
  public void write(JsonWriter jsonOutput, Object value) throws IOException {
    // Expects a Number or null; JsonWriter.value(Number) writes null as JSON null.
    jsonOutput.value((Number) value);
  }
}
