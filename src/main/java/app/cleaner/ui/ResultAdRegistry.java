package app.cleaner.ui;

import java.util.Map;
import java.util.TreeMap;

/**
 * The suggest cards of the home page and of the results pages: the groups of cards (keys 100 to
 * 102, each with its layout config) and the renderer of each card type.
 */
public final class ResultAdRegistry {
    public static final ResultAdRegistry INSTANCE = new ResultAdRegistry();

    public static final int TYPE_WECHAT = 4;
    public static final int TYPE_DEBRIS = 5;

    /** Layout config of each group, put by the home page. */
    public Map<Integer, RendererConfig> configs;

    /** The cards of each group, in key order. */
    public Map<Integer, AdSlotGroup> groups = createGroups();

    private static Map<Integer, AdSlotGroup> createGroups() {
        // TreeMap keeps the groups in key order: 100, 101, 102.
        Map<Integer, AdSlotGroup> groups = new TreeMap<>();
        AdSlotGroup wechat = new AdSlotGroup();
        wechat.items.add(new ItemData(TYPE_WECHAT));
        groups.put(100, wechat);
        AdSlotGroup debris = new AdSlotGroup();
        debris.items.add(new ItemData(TYPE_DEBRIS));
        groups.put(101, debris);
        // Group 102 starts without any cards.
        groups.put(102, new AdSlotGroup());
        return groups;
    }

    public Map<Integer, AdSlotGroup> getSlots() {
        return groups;
    }

    /** The renderer of a card type, or null for a type without one. */
    public ItemProvider2 getProvider(int type, String tag) {
        // Each call makes a new renderer and passes the tag through.
        if (type == TYPE_WECHAT) {
            return new WechatCleanCardItem(tag);
        } else if (type == TYPE_DEBRIS) {
            return new SuggestCardItem(tag);
        }
        return null;
    }

    /** A card item for the list; setData gives it its data and renderer. */
    public MainCommonItem createItem(int type, String tag) {
        // The item class is the same for every type; the data set later tells the items apart.
        return new CoolDownItem(tag);
    }

    /** The data of a card type in the groups, or null. */
    public ItemData findData(int type) {
        // Returns the first match in key order; a later card of the same type is never found.
        for (AdSlotGroup group : groups.values()) {
            for (ItemData data : group.items) {
                if (data.type == type) {
                    return data;
                }
            }
        }
        return null;
    }

    /**
     * Shows the card of a type on a list: refreshes it when the list holds it, otherwise adds it at
     * the end. Does nothing for a type without a card.
     */
    public void updateItem(int type, MediaGridAdapter adapter) {
        // Matching is by card type, so only the first card of that type in the list is refreshed.
        for (int i = 0; i < adapter.getDataSize(); i++) {
            BaseDataAdapter item = adapter.getItem(i);
            if (item instanceof MainCommonItem && ((MainCommonItem) item).itemData != null
                    && ((MainCommonItem) item).itemData.type == type) {
                item.notifyChanged();
                return;
            }
        }
        ItemData data = findData(type);
        // Both data and a renderer are needed. Only types 4 and 5 have renderers, so no other type
        // is ever added.
        if (data == null || getProvider(type, "main_page_item") == null) {
            return;
        }
        MainCommonItem item = createItem(type, "main_page_item");
        item.setData(data);
        adapter.insertItem(adapter.getDataSize(), item, true);
    }
}
