package app.cleaner.ui;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapFactory implements MapFactory {
    /**
     * The argument is not kept. Each create call returns a new, empty ConcurrentHashMap.
     */
    public ConcurrentMapFactory(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object create() {
        return new ConcurrentHashMap<>();
    }
}
