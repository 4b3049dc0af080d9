/*
 * A Gson adapter that writes java.sql.Date as text in the "MMM d, yyyy" pattern and parses the
 * same pattern back, with JSON null mapping to a null date in both directions.
 */
package app.cleaner.ui;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.SqlDateTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 自定义日期类型适配器，只处理java.sql.Date类型。格式例如：May 3, 2020
 */
public final class DateTypeAdapter2 extends TypeAdapter<Date> {

    /**
     * This is Gson's own SqlDateTypeAdapter factory, so registering FACTORY installs Gson's
     * adapter, not this class.
     */
    public static final TypeAdapterFactory FACTORY = SqlDateTypeAdapter.FACTORY;

    // SimpleDateFormat非线程安全，读写方法均加锁
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    /**
     * 写入Date格式的内容
     *
     * @param out  写入的对象
     * @param date 日期数据
     */
    @Override
    public synchronized void write(JsonWriter out, Date date) throws IOException {
        out.value(date == null ? null : dateFormat.format(date));
    }

    @Override
    public synchronized Date read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // SimpleDateFormat built from a pattern alone uses the default locale and time zone. So
        // "May 3, 2020" parses only where English month names apply, and it yields midnight of
        // that day in the default zone.
        try {
            // 解析Date格式的内容
            long timeLong = dateFormat.parse(reader.nextString()).getTime();
            return new Date(timeLong);
        } catch (ParseException e) {
            // Any parse failure reaches Gson as a JsonSyntaxException that wraps the original
            // ParseException.
            throw new JsonSyntaxException(e);
        }
    }
}
