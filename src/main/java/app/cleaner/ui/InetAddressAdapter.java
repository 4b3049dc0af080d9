/*
 * Gson adapter writing an address as its textual IP and reading it back; JSON null maps to Java
 * null both ways.
 */
package app.cleaner.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.InetAddress;

/**
 * 序列化和反序列化{@link InetAddress}类
 *
 */
public class InetAddressAdapter extends TypeAdapter<InetAddress> {
    @Override
    public InetAddress read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String nextString = in.nextString();
        // getByName may resolve a host name through DNS when the string is not a literal IP, and
        // throws UnknownHostException when it cannot.
        return InetAddress.getByName(nextString);
    }

    @Override
    public void write(JsonWriter out, InetAddress value) throws IOException {
        out.value(value == null ? null : value.getHostAddress());
    }
}
