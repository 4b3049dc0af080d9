/*
 * Gson adapter that writes an AtomicBoolean as a plain JSON boolean and reads one back into a new
 * AtomicBoolean.
 */
package app.cleaner.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapter<AtomicBoolean> {

	@Override
	public void write(JsonWriter jsonWriter, AtomicBoolean boolean1) throws IOException {
		jsonWriter.value(boolean1.get());
	}

	@Override
	public AtomicBoolean read(JsonReader jsonReader) throws IOException {
		// A JSON null or any non-boolean token makes nextBoolean throw IllegalStateException.
		return new AtomicBoolean(jsonReader.nextBoolean());
	}
}
