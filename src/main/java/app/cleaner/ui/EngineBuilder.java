package app.cleaner.ui;

/**
 * Names the content uri of the config provider ConfigStore reads and writes through (authority
 * "<package>.configprovider", served by ConfigProvider).
 */
public class EngineBuilder {

    public String getUri() {
        return "content://" + AppContext.getContext().getPackageName() + ".configprovider";
    }

    public static class Holder {
        /**
         * One shared instance, created when Holder is first used.
         */
        public static final EngineBuilder provider = new EngineBuilder();
    }
}
