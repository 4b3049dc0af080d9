/*
 * Both success callbacks open the same big-files route, with source "main_page" and root
 * "main_tools"; failure and cancel open nothing.
 */
package app.cleaner.ui;

import android.content.Context;
import android.view.View;

/**
 * Opens the big-files page from the tools tab once storage access is held.
 */
public final class BigToolLauncher implements CategoryClickListener {

    public final View view;

    public BigToolLauncher(View view) {
        this.view = view;
    }

    @Override
    public void onSuccess(String permission) {
        Router.startActivity(view.getContext(), BaseActivity.buildSource("main_page", "main_tools"), "/space_file/big", -1);
    }

    @Override
    public void onSuccess(Context context) {
        Router.startActivity(view.getContext(), BaseActivity.buildSource("main_page", "main_tools"), "/space_file/big", -1);
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
