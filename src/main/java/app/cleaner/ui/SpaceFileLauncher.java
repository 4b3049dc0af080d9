/*
 * A category click handler whose two success callbacks both open the "/space_file/small" route
 * with a main_page/main_tools source; failure and cancel do nothing.
 */
package app.cleaner.ui;

import android.content.Context;
import android.view.View;

public final class SpaceFileLauncher implements CategoryClickListener {
    public final View view;

    public SpaceFileLauncher(View view) {
        this.view = view;
    }

    @Override
    public void onSuccess(String page) {
        Router.startActivity(this.view.getContext(), BaseActivity.buildSource("main_page", "main_tools"), "/space_file/small", -1);
    }

    @Override
    public void onSuccess(Context context) {
        // The Context argument is not used; the stored view's context starts the route.
        Router.startActivity(view.getContext(), BaseActivity.buildSource("main_page", "main_tools"), "/space_file/small", -1);
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
