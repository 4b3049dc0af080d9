package com.daldedex.cleaner.biz_garbage;

import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.ConfirmDialog2;
import app.cleaner.ui.GarbageCleanCallback;
import app.cleaner.ui.GarbageCleanListener;
import app.cleaner.ui.JunkScanFragment;

/**
 * 垃圾清理: hosts the junk scan (JunkScanFragment), then the result list (JunkScanResultFragment)
 * and the clean (ScanCleanFragment) in fragment_container. Stopping the scan, or back while it
 * runs, asks whether to go on or leave.
 */
@Route(path = "/garbage_clean/garbage_clean")
public class GarbageCleanActivity extends BaseActivity {
    /** Set while the user has asked to stop the scan and the retain dialog asks. */
    public boolean cancelled;
    /** Set once the result list shows: back then leaves without asking. */
    public boolean resultState;

    @Override
    public String getPageName() {
        return "garbage_clean_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garbage_clean);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(v -> onBackPressed());
        // Only on the first create: after a recreate the fragment manager restores the shown
        // fragment, and a replace would put a fresh JunkScanFragment over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new JunkScanFragment())
                    .commit();
        }
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void showResultState(boolean resultState) {
        this.resultState = resultState;
    }

    /** Shows the retain dialog: the first button goes on with the scan, the second leaves. */
    public void onStopScan() {
        // A new listener is built for each dialog and is given this page.
        GarbageCleanCallback callback = new GarbageCleanListener(this);
        ConfirmDialog2 dialog = new ConfirmDialog2(this, getString(R.string.pub_retain_dialog_garbage_title),
                getString(R.string.pub_retain_dialog_continue), getString(R.string.pub_retain_dialog_close));
        dialog.listener = new ConfirmDialog2.DialogListener() {
            @Override
            public void onConfirmClick() {
                callback.onContinue();
            }

            @Override
            public void onCancelClick() {
                callback.onExit();
            }

            @Override
            public void onDismissed() {
            }
        };
        AppUtils.showDialogSafely(dialog);
    }

    /** Goes on after the retain dialog, with the stop request set as given. */
    public void resumeClean(boolean cancelled) {
        setCancelled(cancelled);
    }

    @Override
    public void onBackPressed() {
        // A handler set by a fragment gets back first; when it takes it, nothing below runs.
        if (backPressedHandler != null && backPressedHandler.handleBackPressed()) {
            return;
        }
        // Before the result shows, back never leaves. It marks the stop request and asks through
        // the retain dialog.
        if (!resultState) {
            setCancelled(true);
            onStopScan();
            return;
        }
        // Only once the result shows does back leave, with no dialog.
        super.onBackPressed();
    }
}
