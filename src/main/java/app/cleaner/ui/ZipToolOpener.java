/*
 * On success, opens the /space_file/category screen for category type 8 with a fixed title,
 * tagging the bundle with main_page and main_tools page info. Failure and cancel do nothing.
 */
package app.cleaner.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class ZipToolOpener implements CategoryClickListener {
  public final View view;

  public ZipToolOpener(View view) {
    this.view = view;
  }

  @Override
  public void onFailure() {}

  @Override
  public void onCancel() {}

  @Override
  public void onSuccess(String arg) {
    Bundle params = new Bundle();
    params.putString("title_txt", "我的压缩包");
    params.putInt("category_type", 8);
    Context context = view.getContext();
    String pageName = "main_page";
    String category = "main_tools";
    BaseActivity.putPageInfo(params, pageName, category);
    // Both overloads build the same bundle and route.
    Router.startActivity(context, params, "/space_file/category", -1);
  }

  @Override
  public void onSuccess(Context context) {
    Bundle params = new Bundle();
    params.putString("title_txt", "我的压缩包");
    params.putInt("category_type", 8);
    // The passed context is replaced by the view's context, so both overloads launch from the same
    // context and neither uses its argument.
    context = view.getContext();
    String pageName = "main_page";
    String category = "main_tools";
    BaseActivity.putPageInfo(params, pageName, category);
    Router.startActivity(context, params, "/space_file/category", -1);
  }
}
