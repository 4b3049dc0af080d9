/*
 * Gson adapter that reads a JSON number or string as a LazilyParsedNumber and a JSON null as null,
 * and rejects every other token. Writing hands the value to JsonWriter.
 */
package app.cleaner.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NumberTypeAdapter extends TypeAdapter<Number> {
  @Override
  public Number read(JsonReader in) throws IOException {
    JsonToken token = in.peek();
    // Numbers and numeric strings both become LazilyParsedNumber without parsing, so "12" and 12 read the
    // same.
    switch (token) {
      case NUMBER:
        return new LazilyParsedNumber(in.nextString());
      case STRING:
        // A non-numeric string such as "abc" is not rejected here; any error surfaces only when
        // the number's value is read.
        return new LazilyParsedNumber(in.nextString());
      case NULL:
        // The null token must be consumed before returning, so the reader moves past it.
        in.nextNull();
        return null;
      default:
        // Arrays, objects and booleans throw, and the message names the token found.
        throw new JsonSyntaxException("Expecting number, got: " + token);
    }
  }

  @Override
  public void write(JsonWriter out, Number value) throws IOException {
    out.value(value);
  }
}
