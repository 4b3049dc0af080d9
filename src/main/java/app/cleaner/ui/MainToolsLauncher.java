package app.cleaner.ui;

import android.content.Context;
import android.view.View;

/**
 * A category callback that, on either success variant, opens the "/space_file/empty" route with
 * the source "main_page"/"main_tools". Failure and cancel do nothing.
 */
public final class MainToolsLauncher implements CategoryClickListener {

    public final View view;

    public MainToolsLauncher(View view) {
        this.view = view;
    }

    @Override
    public void onSuccess(String category) {
        Router.startActivity(view.getContext(), BaseActivity.buildSource("main_page", "main_tools"), "/space_file/empty", -1);
    }

    @Override
    public void onSuccess(Context context) {
        // The context argument is not used here; the activity starts from the held view's context.
        Router.startActivity(view.getContext(), BaseActivity.buildSource("main_page", "main_tools"), "/space_file/empty", -1);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onCancel() {

    }
}
