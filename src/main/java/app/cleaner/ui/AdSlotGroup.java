package app.cleaner.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of suggest cards (keys 100 to 102 in ResultAdRegistry). status 1 marks a group whose
 * card the user has followed.
 */
public class AdSlotGroup {
    /**
     * 0 by default; 1 once the user has followed a card of the group.
     */
    public int status;
    public List<ItemData> items = new ArrayList<>();
}
