package app.cleaner.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Parses dates by trying several formats in order. It writes with the first format only.
 */
public final class DateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new DateTypeAdapterFactory();
    public final List<DateFormat> formats = new ArrayList<>();

    public DateTypeAdapter() {
        // The US format is added first and is the one used by write, so serialized dates do not
        // depend on the device locale.
        this.formats.add(DateFormat.getDateTimeInstance(2, 2, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (PlatformVersion.isJava9OrLater()) {
            this.formats.add(UsDateFormats.getDateTimeFormat(2, 2));
        }
    }

    /**
     * Synchronized because DateFormat instances are not thread-safe and the list is shared.
     */
    public final synchronized Date deserializeToDate(String str) {
        for (DateFormat dateFormat : this.formats) {
            try {
                // The first format that parses wins, so the order the formats were added decides
                // ambiguous inputs.
                return dateFormat.parse(str);
            } catch (ParseException e2) {
            }
        }
        try {
            // ISO parsing is the last resort. If it also fails, the error is a JsonSyntaxException
            // that carries the input.
            return IsoDateParser.parse(str, new ParsePosition(0));
        } catch (ParseException e3) {
            throw new JsonSyntaxException(str, e3);
        }
    }

    @Override
    public Object read(JsonInput jSONParser) {
        if (jSONParser.peek() == JsonTokenType.NULL) {
            jSONParser.nextNull();
            return null;
        }
        return deserializeToDate(jSONParser.nextString());
    }

    @Override
    public void write(JsonOutput jsonWriter, Object value) {
        write(jsonWriter, (Date) value);
    }

    public synchronized void write(JsonOutput jsonWriter, Date date) {
        if (date == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(this.formats.get(0).format(date));
        }
    }
}
