package app.cleaner.ui;

import androidx.lifecycle.Observer;

/**
 * Follows the phone scan's stages on "key_phone_state" (see RubbishScanManager.scanRubbish): 0 to
 * 2 (memory, app list, app count) refresh the feature grid; 3 (WeChat junk found) and 5 (none)
 * show the WeChat suggest card with the matching wording; 4 (done) changes nothing here.
 */
public class PhoneStateObserver implements Observer<Object> {
    public final HomeFragment fragment;

    public PhoneStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // Any value that is not an Integer, null included, is ignored.
        if (!(value instanceof Integer)) {
            return;
        }
        int stage = (Integer) value;
        MediaGridAdapter adapter = fragment.getItemAdapter();
        if (stage == 0 || stage == 1 || stage == 2) {
            // Position 1 is the feature grid.
            adapter.notifyItemChanged(1);
        } else if (stage == 3 || stage == 5) {
            ItemData data = ResultAdRegistry.INSTANCE.findData(ResultAdRegistry.TYPE_WECHAT);
            if (data != null) {
                // The flag is set before updateItem, so the refreshed or newly added card sees the
                // new state.
                data.dirty = stage == 3;
            }
            // This runs even when no data was found; in that case updateItem can only refresh a
            // card already in the list.
            ResultAdRegistry.INSTANCE.updateItem(ResultAdRegistry.TYPE_WECHAT, adapter);
        }
    }
}
