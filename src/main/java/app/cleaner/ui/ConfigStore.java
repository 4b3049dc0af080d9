/*
 * Writes and reads config entries through a content provider whose uri comes from
 * EngineBuilder.Holder.provider, using one lazily created process-wide instance. Values are sent
 * as strings in the config_key and config_value columns.
 */
package app.cleaner.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

public class ConfigStore {
    /**
     * Volatile so that the double-checked creation in getInstance hands a fully built object to
     * other threads.
     */
    public volatile static ConfigStore instance;
    public ContentResolver resolver = null;

    public ConfigStore(Context context) {
        // Only the application context's resolver is kept, so the caller's context is not held.
        this.resolver = context.getApplicationContext().getContentResolver();
    }

    /**
     * The first caller's context creates the instance; contexts passed in later calls are ignored.
     */
    public static ConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore(context);
                }
            }
        }
        return instance;
    }

    // Reads the type the config provider reports for the key's uri.
    public final String getConfigType(String key) {
        try {
            // The key is appended to the provider uri after a slash; null is returned when the
            // lookup throws.
            return resolver.getType(Uri.parse(EngineBuilder.Holder.provider.getUri()+"/"+key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void putBoolean(String key, Boolean value) {
        // Stored as "true" or "false", or as "null" for a null Boolean.
        putConfig(key,value+"");
    }

    public void putLong(String key, long value) {
        putConfig(key,value+"");
    }

    public final void putConfig(String key, String value) {
        try {
            ContentValues cv = new ContentValues();
            cv.put("config_key",key);
            cv.put("config_value",value);
            resolver.insert(Uri.parse(EngineBuilder.Holder.provider.getUri()),cv);
        }catch (Exception e){

        }
    }
}
