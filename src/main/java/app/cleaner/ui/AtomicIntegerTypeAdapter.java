/*
 * Converts AtomicInteger values to and from plain JSON numbers for Gson: reading wraps the next
 * integer in a new AtomicInteger, and writing emits its current value as a long.
 */
package app.cleaner.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerTypeAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader jSONParser) throws IOException {
        try {
            return new AtomicInteger(jSONParser.nextInt());
        } catch (NumberFormatException e) {
            // A number token that is not an integer is rethrown as JsonSyntaxException, so Gson
            // reports it as malformed input.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonWriter jSONSerializer, Object atomicInteger) throws IOException {
        jSONSerializer.value((long) ((AtomicInteger) atomicInteger).get());
    }
}
