package app.cleaner.ui;

import android.content.Context;
import android.view.View;

/**
 * Opens the redundant-files page from the tools tab once storage access is held. Its list of
 * duplicate groups (the redundant_* rows; a group opens RedundantDetailsActivity) is not the debris
 * page of "/space_file/debris", which the home tab's debris card opens.
 */
public final class RedanToolLauncher implements CategoryClickListener {

    public final View view;

    public RedanToolLauncher(View view) {
        this.view = view;
    }

    @Override
    public void onSuccess(String permission) {
        // Both success callbacks open the same page with the same source, so change them together.
        Router.startActivity(view.getContext(), BaseActivity.buildSource("main_page", "main_tools"), "/space_file/redundant", -1);
    }

    @Override
    public void onSuccess(Context context) {
        Router.startActivity(view.getContext(), BaseActivity.buildSource("main_page", "main_tools"), "/space_file/redundant", -1);
    }

    /**
     * Failure and cancel do nothing.
     */
    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
