/*
 * Holds a static lookup from numeric ad id strings to an ItemRecord (slot id string plus
 * AdPlatform), filled once by the static initializer. normalizeAdId separately folds a block of
 * ids into one value. Callers read and may change adIdMap directly, because the map is public and
 * mutable.
 */
package app.cleaner.ui;

import java.util.HashMap;

public class AdIdMapper {
    public static final HashMap<String, ItemRecord> adIdMap;

    static {
        HashMap<String, ItemRecord> hashMap = new HashMap<>();
        adIdMap = hashMap;
        // The records are shared instances: 20002 through 20010 all point at itemRecord, 20001
        // uses itemRecord2, 20011 uses itemRecord3 and 20012 is the only NATIVE_RENDER entry.
        ItemRecord itemRecord = new ItemRecord("YOUR_AD_SLOT_ID_1", AdPlatform.NATIVE_TEMPLATE);
        ItemRecord itemRecord2 = new ItemRecord("YOUR_AD_SLOT_ID_2", AdPlatform.NATIVE_TEMPLATE);
        ItemRecord itemRecord3 = new ItemRecord("YOUR_AD_SLOT_ID_3", AdPlatform.NATIVE_TEMPLATE);
        ItemRecord itemRecord4 = new ItemRecord("YOUR_AD_SLOT_ID_4", AdPlatform.NATIVE_RENDER);
        hashMap.put("20001", itemRecord2);
        hashMap.put("20002", itemRecord);
        hashMap.put("20003", itemRecord);
        hashMap.put("20004", itemRecord);
        hashMap.put("20005", itemRecord);
        hashMap.put("20006", itemRecord);
        hashMap.put("20007", itemRecord);
        hashMap.put("20008", itemRecord);
        hashMap.put("20009", itemRecord);
        hashMap.put("20010", itemRecord);
        hashMap.put("20011", itemRecord3);
        hashMap.put("20012", itemRecord4);
    }

    // Ids 20002 to 20010 all map to 20100; any other id is returned unchanged.
    public static String normalizeAdId(String str) {
        // A null id throws NullPointerException at the first equals call; for example "20005"
        // returns "20100", while "20011" comes back unchanged.
        if (str.equals("20002") || str.equals("20003") || str.equals("20004") || str.equals("20005") || str.equals("20006") || str.equals("20007") || str.equals("20008") || str.equals("20009") || str.equals("20010")) {
            return "20100";
        }
        return str;
    }
}
