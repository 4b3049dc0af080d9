/*
 * Opens the document category screen through the router after a category click succeeds. Both
 * success callbacks build the same bundle and ignore their argument, while failure and cancel do
 * nothing.
 */
package app.cleaner.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class DocumentsCategoryOpener implements CategoryClickListener {
  public final View view;

  public DocumentsCategoryOpener(View view) {
    this.view = view;
  }

  @Override
  public void onSuccess(String categoryType) {
    Bundle bundle = new Bundle();
    bundle.putString("title_txt", "我的文档");
    // The title and category type 2 travel in the bundle, and putPageInfo adds the main_page and
    // main_tools names to that same bundle before routing.
    bundle.putInt("category_type", 2);
    Context context = this.view.getContext();
    BaseActivity.putPageInfo(bundle, "main_page", "main_tools");
    Router.startActivity(context, bundle, "/space_file/category", -1);
  }

  @Override
  public void onSuccess(Context context) {
    Bundle bundle = new Bundle();
    bundle.putString("title_txt", "我的文档");
    bundle.putInt("category_type", 2);
    // The context comes from the held view, not from the context parameter.
    Context viewContext = this.view.getContext();
    BaseActivity.putPageInfo(bundle, "main_page", "main_tools");
    Router.startActivity(viewContext, bundle, "/space_file/category", -1);
  }

  @Override
  public void onFailure() {

  }

  @Override
  public void onCancel() {

  }
}
