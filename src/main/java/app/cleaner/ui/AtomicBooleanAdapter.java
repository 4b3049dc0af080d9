package app.cleaner.ui;

import com.google.gson.TypeAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores an AtomicBoolean as a bare JSON boolean, dropping the atomic wrapper.
 */
public class AtomicBooleanAdapter extends TypeAdapter<AtomicBoolean> {

	@Override
	public void write(JsonOut jsonWriter, AtomicBoolean boolean1) {
		// A null AtomicBoolean throws here; nothing null-wraps this adapter.
		jsonWriter.value(boolean1.get());
	}

	@Override
	public AtomicBoolean read(JsonReaderLite jsonReader) {
		// A non-boolean token, JSON null included, fails in nextBoolean.
		return new AtomicBoolean(jsonReader.nextBoolean());
	}
}
