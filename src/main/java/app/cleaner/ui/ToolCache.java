/*
 * Process-wide static map from a string key to a ToolDescriptor, shared by every caller through
 * the class.
 */
package app.cleaner.ui;

import java.util.HashMap;

public class ToolCache {
    public static final HashMap<String, ToolDescriptor> cacheMap = new HashMap<>();
}
