package app.cleaner.ui;

import com.google.gson.TypeAdapter;

import java.util.Currency;

public class CurrencyAdapter extends TypeAdapter {
    @Override
    public void write(JsonOutput jsonOutput, Object currency) {
        jsonOutput.value(((Currency) currency).getCurrencyCode());
    }

    @Override
    public Object read(JsonInput jsonInput) {
        return Currency.getInstance(jsonInput.nextString());
    }
}
