package app.cleaner.ui;

/**
 * The tools' settings, loaded by the home page when its view is made. The tool entries are fixed
 * in their layouts and read no settings, so there is nothing to load yet.
 */
public final class ToolConfig {
    public static final ToolConfig INSTANCE = new ToolConfig();

    private ToolConfig() {
    }

    /**
     * Empty, so calling it again on each view creation costs nothing.
     */
    public void load() {
    }
}
