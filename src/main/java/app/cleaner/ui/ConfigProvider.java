package app.cleaner.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

/**
 * The content provider behind ConfigStore (authority "<package>.configprovider", see
 * EngineBuilder): keeps the activated remote config, one text value per key, so that every process
 * of the app reads the same values. insert stores a row's config_key and config_value; getType of
 * "<uri>/<key>" answers the key's value, or null while the key has none.
 */
public class ConfigProvider extends ContentProvider {
    public SharedPreferences values;

    @Override
    public boolean onCreate() {
        // A private preferences file; other processes reach these values only through this
        // provider.
        values = getContext().getSharedPreferences("remote_config", Context.MODE_PRIVATE);
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // getType serves as a key lookup, with the last path segment as the key.
        String key = uri.getLastPathSegment();
        // A missing key and a URI without a segment both give null, so a caller cannot tell them
        // apart.
        return key == null ? null : values.getString(key, null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues row) {
        String key = row.getAsString("config_key");
        if (key == null) {
            // A row without config_key stores nothing.
            return null;
        }
        // apply writes to disk later, but reads here see the value at once. A null config_value
        // removes the key.
        values.edit().putString(key, row.getAsString("config_value")).apply();
        return Uri.withAppendedPath(uri, key);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // query gives no cursor, and delete and update change nothing; only insert and getType do
        // work.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues row, String selection, String[] selectionArgs) {
        return 0;
    }
}
