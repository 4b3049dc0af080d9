package app.cleaner.ui;

import java.io.File;

/**
 * File name helpers.
 */
public class FileUtils {

    /** The part of the file's name after its last dot ("apk" for "game.apk"); "" when it has none. */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // ".nomedia" gives "nomedia", and "a." gives "". Case is kept, so "APK" stays "APK".
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
