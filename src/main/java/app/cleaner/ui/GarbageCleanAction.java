/*
 * Click listener for the garbage clean tool on the main page.
 */
package app.cleaner.ui;

import android.content.Context;
import android.view.View;

import com.daldedex.cleaner.biz_home.R;

/**
 * Both success callbacks ignore their argument and start the garbage clean through the launcher.
 * Failure and cancel do nothing.
 */
public final class GarbageCleanAction implements CategoryClickListener {
  public final View view;
  
  public GarbageCleanAction(View paramView) {
    view = paramView;
  }
  
  @Override
  public void onFailure() {}
  
  @Override
  public void onSuccess(Context paramContext) {
    // Passes the sources "main_page" and "main_tools", the key "key_last_garbage_clean_time", the
    // garbage clean route, three title and summary string resources, and 8 as the last argument.
    CleanTaskLauncher.launch("main_page", "main_tools", "key_last_garbage_clean_time", "/garbage_clean/garbage_clean",
        R.string.garbage_clean_title, R.string.garbage_clean_result_clean_title,
        R.string.garbage_clean_result_clean_summary, 8);
  }
  
  @Override
  public void onSuccess(String paramString) {
    // Must stay the same as the Context variant above, so both success paths behave alike.
    CleanTaskLauncher.launch("main_page", "main_tools", "key_last_garbage_clean_time", "/garbage_clean/garbage_clean",
        R.string.garbage_clean_title, R.string.garbage_clean_result_clean_title,
        R.string.garbage_clean_result_clean_summary, 8);
  }
  
  @Override
  public void onCancel() {}
}
