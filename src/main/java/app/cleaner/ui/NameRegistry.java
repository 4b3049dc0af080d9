/*
 * One static, shared map from name strings to item records.
 */
package app.cleaner.ui;

import java.util.HashMap;

public class NameRegistry {

    public static final HashMap<String, ItemRecord> registry=new HashMap<>();

}
