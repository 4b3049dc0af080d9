package app.cleaner.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The adapter ExclusionConfig returns for an excluded type: a skipped direction reads null (the
 * value is skipped) or writes null, the other direction goes to the next adapter Gson has for the
 * type.
 */
public class ExcludedTypeAdapter<T> extends TypeAdapter<T> {
    public final ExclusionConfig owner;
    public final boolean skipDeserialize;
    public final boolean skipSerialize;
    public final Gson gson;
    public final TypeToken<T> type;
    // Looked up on first use, so an adapter that is never used asks Gson for nothing.
    public TypeAdapter<T> delegate;

    public ExcludedTypeAdapter(ExclusionConfig owner, boolean skipDeserialize, boolean skipSerialize, Gson gson, TypeToken<T> type) {
        this.owner = owner;
        this.skipDeserialize = skipDeserialize;
        this.skipSerialize = skipSerialize;
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (skipDeserialize) {
            // The value must still be consumed, or the reader stays on it and the next field is
            // read wrongly.
            in.skipValue();
            return null;
        }
        return delegate().read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (skipSerialize) {
            // A null is written so the JSON still has a value in this place.
            out.nullValue();
            return;
        }
        delegate().write(out, value);
    }

    public TypeAdapter<T> delegate() {
        if (delegate == null) {
            // Passing owner makes Gson skip that factory, so the lookup returns the next adapter
            // and not this one again.
            delegate = gson.getDelegateAdapter(owner, type);
        }
        return delegate;
    }
}
