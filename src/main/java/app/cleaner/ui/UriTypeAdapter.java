/*
 * Gson adapter that converts java.net.URI to and from its ASCII string form, writing and reading
 * JSON null for a null URI.
 */
package app.cleaner.ui;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter {

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        URI uri = (URI) value;
        out.value(uri == null ? null : uri.toASCIIString());
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (peek != JsonToken.NULL) {
            try {
                String result = in.nextString();
                // The literal string "null" also reads as a null URI. A malformed string is
                // wrapped in JsonIOException.
                return "null".equals(result) ? null : new URI(result);
            } catch (URISyntaxException e) {
                throw new JsonIOException(e);
            }
        }
        in.nextNull();
        return null;
    }

}
