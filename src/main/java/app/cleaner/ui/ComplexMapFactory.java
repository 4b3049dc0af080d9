package app.cleaner.ui;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;

/**
 * Supplies an empty LinkedHashMap for maps whose keys are not strings.
 */
public class ComplexMapFactory implements ObjectConstructor {
    public ComplexMapFactory(ConstructorConstructor owner) {
    }

    @Override
    public Object construct() {
        // LinkedHashMap keeps entries in the order they were read.
        return new LinkedHashMap<>();
    }
}
