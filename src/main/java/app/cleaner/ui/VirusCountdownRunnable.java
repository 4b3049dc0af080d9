/*
 * Runs one step of a timed sequence on a VirusTransitionActivity. While the activity's item index
 * is below the size of its virus list, it shows a fixed prefix followed by the label of the
 * current item's type, moves the index forward, and posts the activity's next-item runnable one
 * second later. Once the index reaches the list size, this run shows and posts nothing. An empty
 * list never changes the text.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_virus.VirusTransitionActivity;

public class VirusCountdownRunnable implements Runnable {

    public final VirusTransitionActivity activity;

    public VirusCountdownRunnable(VirusTransitionActivity virusTransitionActivity) {
        this.activity = virusTransitionActivity;
    }

    @Override
    public void run() {
        if (VirusTransitionActivity.getVirusList(this.activity).size() > VirusTransitionActivity.getItemIndex(this.activity)) {
            VirusTransitionActivity.getDetailText(this.activity).setText(StringUtils.newBuilder("\u6b63\u5728").append(((VirusItem) VirusTransitionActivity.getVirusList(this.activity).get(VirusTransitionActivity.getItemIndex(this.activity))).type.getLabel()).toString());
            VirusTransitionActivity.nextItemIndex(this.activity);
            VirusTransitionActivity.getHandler(this.activity).postDelayed(VirusTransitionActivity.getNextItemRunnable(this.activity), 1000L);
        }
    }
}
