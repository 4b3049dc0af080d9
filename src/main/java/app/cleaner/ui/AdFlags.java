package app.cleaner.ui;

public class AdFlags {
    public static boolean shown = false;
}
