package app.cleaner.ui;

import java.util.HashSet;
import java.util.Set;

/**
 * The class names AccessibilityHandler matches events against; both sets are empty.
 */
public final class AccessibilityClassNames {
    /**
     * Mutable sets; whatever is added to them changes what AccessibilityHandler matches.
     */
    public static final Set<String> excludedClasses = new HashSet<>();
    public static final Set<String> targetClasses = new HashSet<>();
}
