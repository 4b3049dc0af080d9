package app.cleaner.ui;

import okhttp3.MediaType;

/**
 * Media types of request bodies.
 */
public class MediaTypes {
    /**
     * Content-Type for JSON bodies, naming UTF-8 as their charset.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
}
