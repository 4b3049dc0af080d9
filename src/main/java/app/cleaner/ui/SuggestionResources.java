/*
 * Maps suggestion keyword keys to string resource ids and turns keyword input into lists of
 * resource ids. getLocalizedSuggestionIds takes a comma-separated list, drops entries whose
 * localized text repeats, and falls back to id_95. getSuggestionIds looks up a single key and
 * falls back to suggest_1. Both methods return at least one element.
 */
package app.cleaner.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.tz.virus.R;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResources {
    /**
     * Public, static and mutable, so an entry added or removed anywhere changes every later
     * lookup; ArrayMap is not synchronized, so changes after class initialization must not race
     * with reads.
     */
    public static ArrayMap<String, Integer> KEYWORD_RESOURCES = new ArrayMap<>();

    static {
        // Keys are the literal strings expected in keyword input, and each maps to the string
        // resource of the same name, except suggest_1 below.
        KEYWORD_RESOURCES.put("id_63", R.string.id_63);
        KEYWORD_RESOURCES.put("id_92", R.string.id_92);
        KEYWORD_RESOURCES.put("id_64", R.string.id_64);
        KEYWORD_RESOURCES.put("id_36", R.string.id_36);
        KEYWORD_RESOURCES.put("id_49", R.string.id_49);
        KEYWORD_RESOURCES.put("id_33", R.string.id_33);
        KEYWORD_RESOURCES.put("id_22", R.string.id_22);
        KEYWORD_RESOURCES.put("id_18", R.string.id_18);
        KEYWORD_RESOURCES.put("id_50", R.string.id_50);
        KEYWORD_RESOURCES.put("id_16", R.string.id_16);
        KEYWORD_RESOURCES.put("id_40", R.string.id_40);
        KEYWORD_RESOURCES.put("id_90", R.string.id_90);
        KEYWORD_RESOURCES.put("id_2", R.string.id_2);
        KEYWORD_RESOURCES.put("id_13", R.string.id_13);
        KEYWORD_RESOURCES.put("id_54", R.string.id_54);
        KEYWORD_RESOURCES.put("id_79", R.string.id_79);
        KEYWORD_RESOURCES.put("id_8", R.string.id_8);
        KEYWORD_RESOURCES.put("id_66", R.string.id_66);
        KEYWORD_RESOURCES.put("id_48", R.string.id_48);
        KEYWORD_RESOURCES.put("id_9", R.string.id_9);
        KEYWORD_RESOURCES.put("id_1", R.string.id_1);
        KEYWORD_RESOURCES.put("id_31", R.string.id_31);
        KEYWORD_RESOURCES.put("id_80", R.string.id_80);
        KEYWORD_RESOURCES.put("id_6", R.string.id_6);
        KEYWORD_RESOURCES.put("id_62", R.string.id_62);
        KEYWORD_RESOURCES.put("id_87", R.string.id_87);
        KEYWORD_RESOURCES.put("id_75", R.string.id_75);
        KEYWORD_RESOURCES.put("id_76", R.string.id_76);
        KEYWORD_RESOURCES.put("id_84", R.string.id_84);
        KEYWORD_RESOURCES.put("id_60", R.string.id_60);
        KEYWORD_RESOURCES.put("id_61", R.string.id_61);
        KEYWORD_RESOURCES.put("id_38", R.string.id_38);
        KEYWORD_RESOURCES.put("id_28", R.string.id_28);
        KEYWORD_RESOURCES.put("id_89", R.string.id_89);
        KEYWORD_RESOURCES.put("id_94", R.string.id_94);
        KEYWORD_RESOURCES.put("id_53", R.string.id_53);
        KEYWORD_RESOURCES.put("id_82", R.string.id_82);
        KEYWORD_RESOURCES.put("id_30", R.string.id_30);
        KEYWORD_RESOURCES.put("id_35", R.string.id_35);
        KEYWORD_RESOURCES.put("id_52", R.string.id_52);
        KEYWORD_RESOURCES.put("id_24", R.string.id_24);
        KEYWORD_RESOURCES.put("id_77", R.string.id_77);
        KEYWORD_RESOURCES.put("id_91", R.string.id_91);
        KEYWORD_RESOURCES.put("id_81", R.string.id_81);
        KEYWORD_RESOURCES.put("id_88", R.string.id_88);
        KEYWORD_RESOURCES.put("id_27", R.string.id_27);
        KEYWORD_RESOURCES.put("id_71", R.string.id_71);
        KEYWORD_RESOURCES.put("id_5", R.string.id_5);
        KEYWORD_RESOURCES.put("id_4", R.string.id_4);
        KEYWORD_RESOURCES.put("id_44", R.string.id_44);
        KEYWORD_RESOURCES.put("id_32", R.string.id_32);
        KEYWORD_RESOURCES.put("id_41", R.string.id_41);
        KEYWORD_RESOURCES.put("id_51", R.string.id_51);
        KEYWORD_RESOURCES.put("id_78", R.string.id_78);
        KEYWORD_RESOURCES.put("id_83", R.string.id_83);
        KEYWORD_RESOURCES.put("id_68", R.string.id_68);
        KEYWORD_RESOURCES.put("id_65", R.string.id_65);
        KEYWORD_RESOURCES.put("id_34", R.string.id_34);
        KEYWORD_RESOURCES.put("id_23", R.string.id_23);
        KEYWORD_RESOURCES.put("id_58", R.string.id_58);
        KEYWORD_RESOURCES.put("id_46", R.string.id_46);
        KEYWORD_RESOURCES.put("id_19", R.string.id_19);
        KEYWORD_RESOURCES.put("id_26", R.string.id_26);
        KEYWORD_RESOURCES.put("id_55", R.string.id_55);
        KEYWORD_RESOURCES.put("id_7", R.string.id_7);
        KEYWORD_RESOURCES.put("id_56", R.string.id_56);
        KEYWORD_RESOURCES.put("id_11", R.string.id_11);
        KEYWORD_RESOURCES.put("id_3", R.string.id_3);
        KEYWORD_RESOURCES.put("id_70", R.string.id_70);
        KEYWORD_RESOURCES.put("id_85", R.string.id_85);
        KEYWORD_RESOURCES.put("id_69", R.string.id_69);
        KEYWORD_RESOURCES.put("id_20", R.string.id_20);
        KEYWORD_RESOURCES.put("id_39", R.string.id_39);
        KEYWORD_RESOURCES.put("id_45", R.string.id_45);
        KEYWORD_RESOURCES.put("id_74", R.string.id_74);
        KEYWORD_RESOURCES.put("id_37", R.string.id_37);
        KEYWORD_RESOURCES.put("id_93", R.string.id_93);
        KEYWORD_RESOURCES.put("id_29", R.string.id_29);
        KEYWORD_RESOURCES.put("id_86", R.string.id_86);
        KEYWORD_RESOURCES.put("id_21", R.string.id_21);
        KEYWORD_RESOURCES.put("id_25", R.string.id_25);
        KEYWORD_RESOURCES.put("id_12", R.string.id_12);
        KEYWORD_RESOURCES.put("id_17", R.string.id_17);
        KEYWORD_RESOURCES.put("id_67", R.string.id_67);
        KEYWORD_RESOURCES.put("id_10", R.string.id_10);
        KEYWORD_RESOURCES.put("id_57", R.string.id_57);
        KEYWORD_RESOURCES.put("id_47", R.string.id_47);
        KEYWORD_RESOURCES.put("id_15", R.string.id_15);
        KEYWORD_RESOURCES.put("id_42", R.string.id_42);
        KEYWORD_RESOURCES.put("id_43", R.string.id_43);
        KEYWORD_RESOURCES.put("id_14", R.string.id_14);
        KEYWORD_RESOURCES.put("id_72", R.string.id_72);
        KEYWORD_RESOURCES.put("id_73", R.string.id_73);
        // id_95 is also the fallback of getLocalizedSuggestionIds; without this entry, that
        // fallback would add null to the result.
        KEYWORD_RESOURCES.put("id_95", R.string.id_95);
        // The only key not named after its resource; getSuggestionIds falls back to it, so without
        // it that method would return a list containing null.
        KEYWORD_RESOURCES.put("suggest_1", R.string.suggest_common);
    }

    /**
     * Splits the comma-separated keywords, keeps known keys in input order, and skips any key
     * whose localized text was already taken. Example: "id_2,xyz,id_3" gives the ids for id_2 and
     * id_3, because xyz is unknown.
     */
    public static List<Integer> getLocalizedSuggestionIds(Context context, String keywords) {
        List<Integer> resultIds = new ArrayList<>();
        // Runs parallel to resultIds and holds each kept resource's text for the duplicate check.
        List<String> resultStrings = new ArrayList<>();

        // Input without a comma is not split at all, so a single key such as "id_2" still ends in
        // the id_95 fallback, and null input does too.
        if (keywords != null && keywords.contains(",")) {
            String[] keywordArray = keywords.split(",");
            for (String key : keywordArray) {
                // Empty tokens, such as those from ",," or a leading comma, are skipped, as are
                // unknown keys.
                if (!TextUtils.isEmpty(key) && KEYWORD_RESOURCES.containsKey(key)) {
                    Integer resId = KEYWORD_RESOURCES.get(key);
                    // Unboxing is safe here only because containsKey was checked and every stored
                    // value is non-null.
                    int resourceId = resId.intValue();
                    String resourceString = context.getString(resourceId);
                    // Duplicates are judged by localized text, not by key or id, so when two keys'
                    // strings read the same in the current locale, only the first one seen is
                    // kept.
                    if (!resultStrings.contains(resourceString)) {
                        resultIds.add(Integer.valueOf(resourceId));
                        resultStrings.add(resourceString);
                    }
                }
            }
        }
        // If nothing usable was found, the result holds only the id_95 resource.
        if (resultIds.isEmpty()) {
            resultIds.add(KEYWORD_RESOURCES.get("id_95"));
        }
        return resultIds;
    }

    /**
     * Exact lookup of one key, with no comma splitting or trimming; an unknown key, or a list such
     * as "id_2,id_3", yields the suggest_1 resource alone.
     */
    public static List<Integer> getSuggestionIds(String keyword) {
        List<Integer> resultIds = new ArrayList<>();
        if (KEYWORD_RESOURCES.containsKey(keyword)) {
            Integer resId = KEYWORD_RESOURCES.get(keyword);
            resultIds.add(resId);
        }
        // resultIds is empty here only when the key was not in the map.
        if (resultIds.isEmpty()) {
            Integer resId = KEYWORD_RESOURCES.get("suggest_1");
            resultIds.add(resId);
        }
        return resultIds;
    }
}
