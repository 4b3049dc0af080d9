/*
 * Gson type adapter that writes a Currency as its ISO 4217 code string and reads the code back
 * into a Currency.
 */
package app.cleaner.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Currency;

public class CurrencyAdapter extends TypeAdapter {
    @Override
    public void write(JsonWriter jsonOutput, Object currency) throws IOException {
        jsonOutput.value(((Currency) currency).getCurrencyCode());
    }

    @Override
    public Object read(JsonReader jsonInput) throws IOException {
        // Currency.getInstance throws IllegalArgumentException for a code it does not know, so an
        // unknown code fails the read.
        return Currency.getInstance(jsonInput.nextString());
    }
}
