package app.cleaner.ui;

import androidx.lifecycle.Observer;

/**
 * Starts the WeChat scan once the /Android/data grant has been given ("android_data_permission").
 */
public final class PermissionObserver implements Observer<Object> {
    public final WxCleanScanFragment fragment;

    public PermissionObserver(WxCleanScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object granted) {
        // Only a definite true starts the scan; null, false or any other value leaves it alone.
        if (Boolean.TRUE.equals(granted)) {
            WxCleanScanFragment.startScanOf(fragment);
        }
    }
}
