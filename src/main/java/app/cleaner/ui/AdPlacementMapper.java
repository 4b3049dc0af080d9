/*
 * Maps ad placement IDs to slot records, and folds a group of placement IDs into a single one. The
 * static block fills the placements table once, when the class loads. mapPlacementId works on the
 * ID strings alone and does not read that table, so a caller that wants a record maps the ID first
 * and then looks it up.
 */
package app.cleaner.ui;

import java.util.HashMap;

public class AdPlacementMapper {
  /**
   * Keys are placement ID strings. Only three ItemRecord instances exist: "30001" and "30100" each
   * get their own, and the other ten keys all point at the same full-screen record.
   */
  public static final HashMap<String, ItemRecord> placements = new HashMap<>();
  
  static {
    AdPlatform localAdPlatform = AdPlatform.INTERSTITIAL_NEW;
    ItemRecord localItemRecord1 = new ItemRecord("YOUR_AD_SLOT_ID_1", localAdPlatform);
    localAdPlatform = AdPlatform.INTERSTITIAL_FULL_SCREEN;
    ItemRecord itemRecord = new ItemRecord("YOUR_AD_SLOT_ID_2", localAdPlatform);
    AdPlatform localObject = AdPlatform.INTERSTITIAL_NEW;
    ItemRecord localItemRecord2 = new ItemRecord("YOUR_AD_SLOT_ID_3", localObject);
    placements.put("30001", localItemRecord1);
    placements.put("30002", itemRecord);
    placements.put("30003", itemRecord);
    placements.put("30005", itemRecord);
    placements.put("30004", itemRecord);
    placements.put("30006", itemRecord);
    placements.put("30007", itemRecord);
    placements.put("30008", itemRecord);
    placements.put("30009", itemRecord);
    placements.put("30100", localItemRecord2);
    placements.put("30101", itemRecord);
    placements.put("30010", itemRecord);
  }
  
  /**
   * Returns "30101" for any of the nine IDs "30002" to "30010", and returns the argument unchanged
   * otherwise. For example, "30004" gives "30101", while "30001", "30100" and "30101" come back as
   * they are. A null argument throws NullPointerException from hashCode.
   */
  public static String mapPlacementId(String paramString) {
    int i = paramString.hashCode();
    // The first switch picks an index from the string's hash code and confirms it with equals. A
    // string whose hash matches a case but whose text differs keeps its hash in i, and an unlisted
    // string gets -1; both fall to the default of the second switch.
    switch (i) {
      default: 
        i = -1;
        break;
      case 48577212: 
        if (paramString.equals("30009")) {
          i = 7;
          break;
        } 
        break;
      case 48577211: 
        if (paramString.equals("30008")) {
          i = 6;
          break;
        } 
        break;
      case 48577210: 
        if (paramString.equals("30007")) {
          i = 5;
          break;
        } 
        break;
      case 48577209: 
        if (paramString.equals("30006")) {
          i = 4;
          break;
        } 
        break;
      case 48577208: 
        if (paramString.equals("30005")) {
          i = 3;
          break;
        } 
        break;
      case 48577207: 
        if (paramString.equals("30004")) {
          i = 2;
          break;
        } 
        break;
      case 48577206: 
        if (paramString.equals("30003")) {
          i = 1;
          break;
        } 
        break;
      case 48577205: 
        if (paramString.equals("30002")) {
          i = 0;
          break;
        } 
        break;
      case 48577234: 
        if (paramString.equals("30010")) {
          i = 8;
          break;
        } 
        break;
    }
    // Indexes 0 to 8 all lead to the same replacement, so their order in the first switch does not
    // matter here.
    switch (i) {
      default: 
        break;
      case 0: 
      case 1: 
      case 2: 
      case 3: 
      case 4: 
      case 5: 
      case 6: 
      case 7: 
      case 8: 
        paramString = "30101";
    }
    return paramString;
  }
}
