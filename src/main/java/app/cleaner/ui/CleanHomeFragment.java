package app.cleaner.ui;

import android.content.Context;

/**
 * The home one-key button, once the storage gate has passed: opens the garbage clean.
 */
public class CleanHomeFragment implements CategoryClickListener {

    @Override
    public void onSuccess(Context context) {
        // The source bundle marks the page as opened from the main page's clean head.
        Router.startActivity(context, BaseActivity.buildSource("main_page", "main_clean_head"),
                "/garbage_clean/garbage_clean", -1);
    }

    @Override
    public void onSuccess(String permission) {
        // Just granted on the permission page, which is finishing: the garbage clean opens from
        // the application.
        onSuccess(AppContext.getContext());
    }

    /**
     * A denied or cancelled gate opens nothing.
     */
    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
