/*
 * Observer on HomeFragment that maps integer state codes to refreshes of ResultAdRegistry items in
 * the fragment's item adapter. The nested ifs act as a switch: null and 0 do nothing, 1 refreshes
 * item 2, 2 refreshes 3 then 1, 3 refreshes 9 then 4, and 4 refreshes 5. Code 5 sets group 101's
 * status to 1 before refreshing 9, and any other value is ignored.
 */
package app.cleaner.ui;

import androidx.lifecycle.Observer;

import java.util.HashMap;

public final class EventStateObserver implements Observer {
    public final HomeFragment viewModel;

    public EventStateObserver(HomeFragment homeFragment) {
        this.viewModel = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer it = (Integer) obj;
        if (it == null || it.intValue() != 0) {
            if (it == null || it.intValue() != 1) {
                if (it == null || it.intValue() != 2) {
                    if (it == null || it.intValue() != 3) {
                        if (it == null || it.intValue() != 5) {
                            if (it != null && it.intValue() == 4) {
                                ResultAdRegistry.INSTANCE.updateItem(5, this.viewModel.getItemAdapter());
                                return;
                            }
                            return;
                        }
                        ResultAdRegistry resultAdRegistry = ResultAdRegistry.INSTANCE;
                        // The group map is created on demand so the lookup cannot hit a null map;
                        // if group 101 is missing, item 9 is still refreshed.
                        if (resultAdRegistry.groups == null) {
                            resultAdRegistry.groups = new HashMap<>();
                        }
                        AdSlotGroup adSlotGroup = resultAdRegistry.groups.get(101);
                        if (adSlotGroup != null) {
                            adSlotGroup.status = 1;
                        }
                        ResultAdRegistry.INSTANCE.updateItem(9, this.viewModel.getItemAdapter());
                        return;
                    }
                    ResultAdRegistry.INSTANCE.updateItem(9, this.viewModel.getItemAdapter());
                    ResultAdRegistry.INSTANCE.updateItem(4, this.viewModel.getItemAdapter());
                    return;
                }
                ResultAdRegistry.INSTANCE.updateItem(3, this.viewModel.getItemAdapter());
                ResultAdRegistry.INSTANCE.updateItem(1, this.viewModel.getItemAdapter());
                return;
            }
            ResultAdRegistry.INSTANCE.updateItem(2, this.viewModel.getItemAdapter());
        }
    }
}
