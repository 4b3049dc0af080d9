/*
 * Gson adapter for values declared as Object. Reading builds plain Java values recursively, and
 * writing hands off to whatever adapter Gson returns for the value's runtime class. FACTORY is
 * Gson's own built-in object factory, not one that creates this class.
 */
package app.cleaner.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY = com.google.gson.internal.bind.ObjectTypeAdapter.FACTORY;
    public final Gson gson;

    public ObjectTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object read(JsonReader jsonReaderLite) throws IOException {
        // Ordinals follow JsonToken order: 0 BEGIN_ARRAY, 2 BEGIN_OBJECT, 5 STRING, 6 NUMBER, 7
        // BOOLEAN, 8 NULL; end tokens, NAME and END_DOCUMENT reach the IllegalStateException.
        int ordinal = jsonReaderLite.peek().ordinal();
        if (ordinal == 0) {
            ArrayList arrayList = new ArrayList();
            jsonReaderLite.beginArray();
            while (jsonReaderLite.hasNext()) {
                arrayList.add(read(jsonReaderLite));
            }
            jsonReaderLite.endArray();
            return arrayList;
        } else if (ordinal == 2) {
            // LinkedTreeMap keeps keys in insertion order, and a repeated name overwrites the
            // earlier value.
            LinkedTreeMap map = new LinkedTreeMap();
            jsonReaderLite.beginObject();
            while (jsonReaderLite.hasNext()) {
                map.put(jsonReaderLite.nextName(), read(jsonReaderLite));
            }
            jsonReaderLite.endObject();
            return map;
        } else if (ordinal == 5) {
            return jsonReaderLite.nextString();
        } else {
            if (ordinal == 6) {
                // Every number becomes a Double, so 3 reads back as 3.0 and integers above 2^53
                // lose precision.
                return Double.valueOf(jsonReaderLite.nextDouble());
            }
            if (ordinal == 7) {
                return Boolean.valueOf(jsonReaderLite.nextBoolean());
            }
            if (ordinal != 8) {
                throw new IllegalStateException();
            }
            jsonReaderLite.nextNull();
            return null;
        }
    }

    @Override
    public void write(JsonWriter jsonOut, Object obj) throws IOException {
        if (obj == null) {
            jsonOut.nullValue();
            return;
        }
        TypeAdapter adapter = this.gson.getAdapter(obj.getClass());
        // When the runtime class resolves to an instance of this class, an empty object {} is
        // written instead of calling it again.
        if (!(adapter instanceof ObjectTypeAdapter)) {
            adapter.write(jsonOut, obj);
        } else {
            jsonOut.beginObject();
            jsonOut.endObject();
        }
    }
}
