package app.cleaner.ui;

import android.content.Context;
import android.view.View;

/**
 * Opens the redundant-files page from the tools tab once storage access is held.
 */
public final class RedanToolLauncher implements CategoryClickListener {

    public final View view;

    public RedanToolLauncher(View view) {
        this.view = view;
    }

    @Override
    public void onSuccess(String permission) {
        Router.startActivity(view.getContext(), BaseActivity.buildSource("main_page", "main_tools"), "/space_file/redundant", -1);
    }

    @Override
    public void onSuccess(Context context) {
        Router.startActivity(view.getContext(), BaseActivity.buildSource("main_page", "main_tools"), "/space_file/redundant", -1);
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
