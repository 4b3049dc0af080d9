package app.cleaner.ui;

import android.content.Context;

/**
 * The WeChat button of the home feature grid, once the storage gate has passed: starts the WeChat
 * clean.
 */
public class WechatClickListener implements CategoryClickListener {
    public final HomeGridAdapter adapter;

    public WechatClickListener(HomeGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Context context) {
        adapter.startWxClean();
    }

    /**
     * Either success callback starts the clean. Failure and cancel leave the grid as it is.
     */
    @Override
    public void onSuccess(String permission) {
        adapter.startWxClean();
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
