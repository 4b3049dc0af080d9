package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.common.view.anim.EffectAnimButton;

import app.cleaner.ui.AdLoader2;
import app.cleaner.ui.AdLoaderFactory;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.Router;
import app.cleaner.ui.SceneAdListener;

/**
 * The base of the scene pop-ups that ScenesTrigger opens on a system event: a card over the
 * phone's screen (or a full page) with a close button, a text or two and a go button that counts
 * down. The pop-up goes on into its feature's scene path (open type 1, root source "scenes") when
 * the go button is tapped or when its count-down ends, once only; closing it goes nowhere.
 */
public abstract class ScenesBaseActivity extends BaseActivity {
    /** The count-down of the go buttons: each second shows, then the last half second its final label. */
    public static final long COUNT_DOWN_MILLIS = 5500;
    /** How often the pop-ups' pollers look again. */
    public static final long POLL_MILLIS = 200;

    /** The pop-up on screen, or null: no second pop-up opens while one shows. */
    public static ScenesBaseActivity showing;

    /**
     * Runs the pollers on the main thread. beginTask and onDestroy clear all of its messages.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public EffectAnimButton goTaskButton;
    public CountDownTimer countDownTimer;
    /** Between onResume and onPause. */
    public boolean visible;
    /** Set once the pop-up went on into its feature or was closed: nothing opens after that. */
    public boolean taskStarted;

    public int getLayoutId() {
        return R.layout.activity_scenes_popup;
    }

    /** The go button was tapped. */
    public abstract void onGoClick();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        // Set before the layout loads, so a trigger that fires meanwhile already sees this pop-up.
        showing = this;
        setContentView(getLayoutId());
        goTaskButton = findViewById(R.id.btn_scenes_go_task);
        goTaskButton.setOnClickListener(v -> onGoClick());
        findViewById(R.id.iv_scenes_close).setOnClickListener(v -> onCloseClick());
    }

    public void onCloseClick() {
        // Closing also sets taskStarted, so a count-down end or poller firing before destroy gets
        // false from beginTask and opens nothing.
        taskStarted = true;
        finish();
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public void onDestroy() {
        stopCountDown();
        handler.removeCallbacksAndMessages(null);
        // Clears the slot only if it is still this pop-up. A newer one that took it keeps it.
        if (showing == this) {
            showing = null;
        }
        super.onDestroy();
    }

    /** Whether the pop-up is on screen and not closing. */
    public boolean isVisibleToUser() {
        return visible && !isFinishing();
    }

    /** The picture, title, content and summary of the card; a null text hides its view. */
    public void showCard(int imageRes, String title, CharSequence content, String summary) {
        ImageView image = findViewById(R.id.iv_scenes_main_view);
        // A 0 resource leaves the picture the layout gives.
        if (image != null && imageRes != 0) {
            image.setImageResource(imageRes);
        }
        setText(R.id.tv_scenes_title, title);
        setText(R.id.tv_scenes_content, content);
        setText(R.id.tv_scenes_summary, summary);
    }

    /** Sets the text of the view, or hides the view for a null text. */
    public void setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view == null) {
            return;
        }
        view.setText(text);
        // Any text but null shows the view, so an empty string still keeps its place.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    /** The text with part in the app's green; the whole text when part is empty. */
    public static CharSequence highlight(String text, String part) {
        // A null or empty part returns the text uncoloured.
        if (TextUtils.isEmpty(part)) {
            return text;
        }
        return AppUtils.highlightText(text, part, AppUtils.getColorById(R.color.tabBottomTintColor));
    }

    /** Starts the go button's count-down, and its effect once the button is laid out. */
    public void startCountDown(CountDownTimer timer, Runnable effect) {
        countDownTimer = timer;
        // The timer starts at once, while the effect waits for the button's layout through post.
        // goTaskButton must already be set, so this can only be called after onCreate.
        timer.start();
        goTaskButton.post(effect);
    }

    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Marks the pop-up as gone on, and stops its count-down and pollers; false when it already
     * went on, was closed or is closing.
     */
    public boolean beginTask() {
        // The once-only gate: a tap and the count-down's end both pass through here, and the
        // second of them gets false.
        if (taskStarted || isFinishing()) {
            return false;
        }
        taskStarted = true;
        stopCountDown();
        // Clears every pending poll on this handler, not just one.
        handler.removeCallbacksAndMessages(null);
        return true;
    }

    /** The extras of a scene path: open type 1, from this pop-up, for the "scenes" entry. */
    public Bundle sceneExtras() {
        Bundle bundle = BaseActivity.buildSource(getPageName(), "scenes");
        // Scene paths always open with type 1, whatever the pop-up's own open type.
        bundle.putInt("args_open_type_i", 1);
        return bundle;
    }

    /** Opens the route with the scene extras and closes the pop-up. */
    public void openScenePath(String path) {
        // Finishes after the start, so every path leaves the pop-up behind.
        Router.startActivity(this, sceneExtras(), path);
        finish();
    }

    /** Opens the page with the scene extras and closes the pop-up. */
    public void openScenePage(Intent intent) {
        intent.putExtras(sceneExtras());
        startActivity(intent);
        finish();
    }

    /** An intent for a page named by its class. */
    public Intent pageIntent(String className) {
        return new Intent().setClassName(this, className);
    }

    /**
     * Shows the scene's full-screen ad of the module type when one is ready, then runs next; runs
     * next at once when none is.
     */
    public void showAdThen(int moduleType, Runnable next) {
        // The same module type with open type 1, matching sceneExtras.
        AdLoader2<?> ad = AdLoaderFactory.getCached(AppUtils.toCodeString(moduleType, 1));
        if (ad != null) {
            ad.show(this, new SceneAdListener(next));
        } else {
            // With no ready ad, next runs right away, before this method returns.
            next.run();
        }
    }

    /**
     * The count-down of a go button that has no timer of its own: "label(N)" each second, the final
     * label in the last one, where the pop-up becomes ready to go on; at the end the pop-up goes on.
     */
    public static class ButtonCountDown extends CountDownTimer {
        public final ScenesBaseActivity activity;
        public final int labelRes;
        public final int finalLabelRes;
        public final Runnable onLastSecond;
        public final Runnable onEnd;

        public ButtonCountDown(ScenesBaseActivity activity, int labelRes, int finalLabelRes,
                Runnable onLastSecond, Runnable onEnd) {
            // 5500 ms with 1000 ms ticks: ticks near 5500, 4500, 3500, 2500, 1500 and 500 left
            // show 5, 4, 3, 2, 1 and then the final label.
            super(COUNT_DOWN_MILLIS, 1000);
            this.activity = activity;
            this.labelRes = labelRes;
            this.finalLabelRes = finalLabelRes;
            this.onLastSecond = onLastSecond;
            this.onEnd = onEnd;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division, e.g. 1499 gives 1 and 499 gives 0.
            long seconds = millisUntilFinished / 1000;
            if (seconds == 0) {
                // Runs on a tick with under 1000 ms left, which is the one near 500 ms.
                onLastSecond.run();
                activity.goTaskButton.setText(AppUtils.getStringById(finalLabelRes));
            } else {
                activity.goTaskButton.setText(AppUtils.getFormattedString(labelRes, String.valueOf(seconds)));
            }
        }

        @Override
        public void onFinish() {
            onEnd.run();
        }
    }
}
