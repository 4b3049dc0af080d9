/*
 * Click listener that opens the debris file page from the main page; failure and cancel do
 * nothing.
 */
package app.cleaner.ui;

import android.content.Context;

public class DebrisNavigator implements CategoryClickListener {
  public final MainItemClickListener listener;
  
  public DebrisNavigator(MainItemClickListener paramMainItemClickListener) {
    listener = paramMainItemClickListener;
  }
  
  @Override
  public void onFailure() {}
  
  @Override
  public void onSuccess(Context paramContext) {
    // The source combines "main_page" with the label of the listener's adapter.
    Router.startActivity(paramContext, BaseActivity.buildSource("main_page", listener.adapter.label), "/space_file/debris", -1);
  }
  
  @Override
  public void onSuccess(String paramString) {
    // Ignores the string and takes the Context path, using the context of the listener holder's
    // item view.
    onSuccess(listener.holder.itemView.getContext());
  }
  
  @Override
  public void onCancel() {}
}
