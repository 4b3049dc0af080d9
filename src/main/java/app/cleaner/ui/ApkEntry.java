package app.cleaner.ui;

import java.io.File;

/**
 * An APK an ad SDK downloaded (ApkFileCleaner): the file and the SDK's name ("pangle", "ks",
 * "ylh").
 */
public class ApkEntry {
    public File file;
    /**
     * One of "pangle", "ks" or "ylh", naming the SDK that downloaded the file.
     */
    public String source;
}
