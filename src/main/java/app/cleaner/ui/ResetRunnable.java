/*
 * Runs once the scan animation ends and reads the scan activity from the listener. With
 * unprotected items it opens VirusDetailActivity and finishes the scan page; otherwise
 * finishWithResult ends it.
 */
package app.cleaner.ui;

import android.content.Intent;

import com.daldedex.cleaner.biz_virus.VirusDetailActivity;
import com.daldedex.cleaner.biz_virus.VirusMainActivityNew;

import java.io.Serializable;

/**
 * Ends the scan: with risks found, opens the risk list with them ("virus_data"); with none, goes
 * to the result.
 */
public class ResetRunnable implements Runnable {
    public final VirusScanAnimatorListener listener;

    public ResetRunnable(VirusScanAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        VirusMainActivityNew activity = listener.activity;
        if (VirusMainActivityNew.hasUnprotectedItems(activity)) {
            Intent intent = new Intent(activity, VirusDetailActivity.class);
            // The detail page gets this page's name and root source, the same open type and the
            // result items.
            intent.putExtras(BaseActivity.buildSource(activity.getPageName(), activity.getRootFromSource()));
            intent.putExtra("args_open_type_i", activity.getOpenType());
            // The extra needs getResultItems to give a Serializable list; the cast fails at run
            // time otherwise.
            intent.putExtra("virus_data", (Serializable) VirusMainActivityNew.getResultItems(activity));
            activity.startActivity(intent);
            // The scan page closes, so going back from the detail page does not return to it.
            activity.finish();
        } else {
            VirusMainActivityNew.finishWithResult(activity);
        }
    }
}
