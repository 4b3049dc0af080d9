package app.cleaner.ui;

import android.content.Context;
import android.view.View;

/**
 * Both success callbacks ignore their argument and start the launcher with the held view's
 * context. Failure and cancel do nothing.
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
    EventTracker2.Launcher launcher = EventTracker2.launcher;
    Context localContext = view.getContext();
    Checks.checkNotNullValue(localContext, "it.context");
    launcher.start(localContext);
  }
  
  @Override
  public void onSuccess(String paramString) {
    EventTracker2.Launcher launcher = EventTracker2.launcher;
    Context localContext = view.getContext();
    Checks.checkNotNullValue(localContext, "it.context");
    launcher.start(localContext);
  }
  
  @Override
  public void onCancel() {}
}
