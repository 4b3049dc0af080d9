/*
 * Lazily creates and caches one Provider per class through its public no-argument constructor.
 */
package app.cleaner.ui;

import java.util.HashMap;
import java.util.Map;

public class ProviderRegistry {

    public static Map<Class<? extends Provider>, Provider> registry = new HashMap<>();

    public static <T extends Provider> T get(Class<T> clazz) {
        Provider provider = registry.get(clazz);
        if (provider == null) {
            try {
                // On failure the error is printed, null is returned and nothing is cached, so the
                // next get tries again.
                provider = clazz.getConstructor().newInstance();
                registry.put(clazz, provider);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (T) provider;
    }
}
