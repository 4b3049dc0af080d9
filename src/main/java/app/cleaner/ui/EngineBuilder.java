package app.cleaner.ui;

/**
 * Names the content uri of the config provider ConfigStore reads and writes through (authority
 * "<package>.configprovider"). No code uses ConfigStore, so the app declares no such provider;
 * reads then find nothing and writes are dropped.
 */
public class EngineBuilder {

    public String getUri() {
        return "content://" + AppContext.getContext().getPackageName() + ".configprovider";
    }

    public static class Holder {
        public static final EngineBuilder provider = new EngineBuilder();
    }
}
