package app.cleaner.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

public class NumberTypeAdapter extends TypeAdapter<Number> {
  @Override
  public Number read(JsonReaderLite in) {
    JsonTokenKind token = in.peek();
    // Numbers and numeric strings both become LazyNumber without parsing, so "12" and 12 read the
    // same.
    switch (token) {
      case NUMBER:
        return new LazyNumber(in.nextString());
      case STRING:
        return new LazyNumber(in.nextString());
      case NULL:
        in.nextNull();
        return null;
      default:
        // Booleans, arrays and objects are rejected.
        throw new JsonSyntaxException("Expecting number, got: " + token);
    }
  }

  @Override
  public void write(JsonOut out, Number value) {
    out.value(value);
  }
}
