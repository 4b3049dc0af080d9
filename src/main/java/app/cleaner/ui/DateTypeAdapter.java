/*
 * Gson adapter for java.util.Date that writes dates in the US medium date-time style. When
 * reading, it tries each stored DateFormat in order and falls back to ISO 8601 parsing. Parsing
 * and writing are synchronized on the adapter because DateFormat instances are not thread-safe.
 */
package app.cleaner.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter {
    /**
     * Exposes Gson's own built-in date factory, not a factory that creates this class.
     */
    public static final TypeAdapterFactory FACTORY = com.google.gson.internal.bind.DateTypeAdapter.FACTORY;
    public final List<DateFormat> formats = new ArrayList<>();

    public DateTypeAdapter() {
        // Style 2 is DateFormat.MEDIUM for both date and time; this US format comes first, so it
        // is tried first and is the one used for writing.
        this.formats.add(DateFormat.getDateTimeInstance(2, 2, Locale.US));
        // The default-locale format is added only when the default locale differs from US, so the
        // same format is not tried twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        // On Java 9 and later, also adds the pre-Java-9 US pattern so strings in that older form
        // still parse.
        if (JavaVersion.isJava9OrLater()) {
            this.formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(2, 2));
        }
    }

    public final synchronized Date deserializeToDate(String str) {
        for (DateFormat dateFormat : this.formats) {
            // The first format that parses wins; a ParseException only moves on to the next
            // format.
            try {
                return dateFormat.parse(str);
            } catch (ParseException e2) {
            }
        }
        try {
            // ISO 8601 is the last resort; a failure here becomes a JsonSyntaxException that
            // carries the original string.
            return ISO8601Utils.parse(str, new ParsePosition(0));
        } catch (ParseException e3) {
            throw new JsonSyntaxException(str, e3);
        }
    }

    @Override
    public Object read(JsonReader jSONParser) throws IOException {
        // A JSON null is consumed and returned as a null Date rather than parsed.
        if (jSONParser.peek() == JsonToken.NULL) {
            jSONParser.nextNull();
            return null;
        }
        return deserializeToDate(jSONParser.nextString());
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        write(jsonWriter, (Date) value);
    }

    public synchronized void write(JsonWriter jsonWriter, Date date) throws IOException {
        if (date == null) {
            // A null Date is written as JSON null.
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(this.formats.get(0).format(date));
        }
    }
}
