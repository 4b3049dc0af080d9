package app.cleaner.ui;

import android.content.Context;
import android.view.View;

public final class EmptySpaceOpener implements CategoryClickListener {
  public final View view;

  public EmptySpaceOpener(View view) {
    this.view = view;
  }

  @Override
  public void onCategoryClick(String categoryType) {
    // The category argument is ignored; every click opens the same empty-space screen, tagged with
    // the main page tools source.
    Router.startActivity(this.view.getContext(), BaseActivity.sourceBundle("main_page", "main_tools"),
        "/space_file/empty", -1);
  }

  @Override
  public void onOpen(Context context) {
    Router.startActivity(this.view.getContext(), BaseActivity.sourceBundle("main_page", "main_tools"),
        "/space_file/empty", -1);
  }

  /**
   * No work on show or hide.
   */
  @Override
  public void onShow() {

  }

  @Override
  public void onHide() {

  }
}
