/*
 * Process-wide static settings: a protocol choice that defaults to HTTPS, a mutable domain list
 * that starts empty, and an enabled flag that starts false.
 */
package app.cleaner.ui;

import java.util.ArrayList;
import java.util.List;

public class ProtocolConfig {
    public static Protocol protocol = Protocol.HTTPS;
    public static List<String> domains = new ArrayList<>();
    public static boolean enabled = false;

    public enum Protocol {
        HTTPS,
        PLAIN,
        CUSTOM,
        NONE
    }
}
