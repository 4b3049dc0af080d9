/*
 * Opens the /space_file/empty screen through the router from either success callback. It uses the
 * held view's context and a source bundle built from main_page and main_tools, and ignores the
 * category type or context it is passed.
 */
package app.cleaner.ui;

import android.content.Context;
import android.view.View;

public final class EmptySpaceOpener implements CategoryClickListener {
  public final View view;

  public EmptySpaceOpener(View view) {
    this.view = view;
  }

  @Override
  public void onSuccess(String categoryType) {
    Router.startActivity(this.view.getContext(), BaseActivity.buildSource("main_page", "main_tools"),
        "/space_file/empty", -1);
  }

  @Override
  public void onSuccess(Context context) {
    Router.startActivity(this.view.getContext(), BaseActivity.buildSource("main_page", "main_tools"),
        "/space_file/empty", -1);
  }

  /**
   * No work when the permission is refused or the request cancelled.
   */
  @Override
  public void onFailure() {

  }

  @Override
  public void onCancel() {

  }
}
