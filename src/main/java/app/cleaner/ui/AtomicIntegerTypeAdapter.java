package app.cleaner.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerTypeAdapter extends TypeAdapter {
    @Override
    public Object read(JsonInput jSONParser) {
        try {
            // A token that is not an int raises NumberFormatException, which is rethrown as a JSON
            // syntax error.
            return new AtomicInteger(jSONParser.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonOutput jSONSerializer, Object atomicInteger) {
        // The value is widened to long for writing and read back with nextInt.
        jSONSerializer.value((long) ((AtomicInteger) atomicInteger).get());
    }
}
