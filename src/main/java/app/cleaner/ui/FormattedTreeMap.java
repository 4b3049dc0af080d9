/*
 * Sorted map that refuses duplicate keys. Its put throws a RuntimeException whose message is
 * messageFormat filled in with the key.
 */
package app.cleaner.ui;

import java.util.TreeMap;

public class FormattedTreeMap<K, V> extends TreeMap<K, V> {
    public String messageFormat;

    public FormattedTreeMap(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    @Override
    public V put(K key, V value) {
        // Example: with format "dup %s", putting key 3 twice throws "dup 3".
        if (containsKey(key)) {
            throw new RuntimeException(String.format(messageFormat, key));
        }
        return super.put(key, value);
    }
}
