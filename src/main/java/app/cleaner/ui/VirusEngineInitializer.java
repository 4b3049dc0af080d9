package app.cleaner.ui;

import android.content.Context;

public class VirusEngineInitializer {
    public static boolean enabled = true;

    /**
     * Any Exception thrown during setup is printed and swallowed, so it does not make construction
     * fail.
     */
    public VirusEngineInitializer(final Context context) {
        try {
            // Dereferences a null builder; the exception is caught below, so the calls after it are skipped
            ((AppConfig2.EngineBuilder) null).settings.setContext(context);
            DebugLog2.debug("init VirusEngine");
            context.getApplicationContext();
            new DefaultBase();
            VirusEngineSdk.init(context, "YOUR_APP_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
