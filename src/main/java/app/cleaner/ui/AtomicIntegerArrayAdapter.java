/*
 * Gson TypeAdapter that reads a JSON array of integers into an AtomicIntegerArray and writes one
 * back as a JSON array of numbers, element by element in index order.
 */
package app.cleaner.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends TypeAdapter {

    @Override
    public Object read(JsonReader jsonReaderLite) throws IOException {
        // The element count is only known at the closing bracket, so values collect in a growable
        // list first and are then copied into a fixed-size AtomicIntegerArray; an empty JSON array
        // gives a length-0 result.
        ArrayList arrayList = new ArrayList();
        jsonReaderLite.beginArray();
        while (jsonReaderLite.hasNext()) {
            try {
                arrayList.add(Integer.valueOf(jsonReaderLite.nextInt()));
            } catch (NumberFormatException e) {
                // A number that does not fit an int surfaces as a Gson syntax error rather than a
                // raw NumberFormatException.
                throw new JsonSyntaxException(e);
            }
        }
        jsonReaderLite.endArray();
        int size = arrayList.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, ((Integer) arrayList.get(i)).intValue());
        }
        return atomicIntegerArray;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) value;
        writer.beginArray();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            writer.value((long) atomicIntegerArray.get(i));
        }
        writer.endArray();
    }
}
