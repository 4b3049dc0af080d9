package common;

import com.daldedex.cleaner.biz_virus.VirusTransitionScenesActivity;

import app.cleaner.ui.StringUtils;

/**
 * Shows the next risk being fixed on the scene fix page, one a second, while any remain.
 */
public class SceneNextItemRunnable implements Runnable {
    public final VirusTransitionScenesActivity activity;

    public SceneNextItemRunnable(VirusTransitionScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stops once itemIndex reaches the list size; with 3 risks, they show at 0, 1 and 2
        // seconds.
        if (activity.virusList.size() > activity.itemIndex) {
            activity.detailText.setText(StringUtils.newBuilder("\u6b63\u5728").append(activity.virusList.get(activity.itemIndex).type.getLabel()).toString());
            activity.itemIndex++;
            // Posts the activity's nextItemRunnable, not this instance.
            activity.handler.postDelayed(activity.nextItemRunnable, 1000L);
        }
    }
}
