package com.daldedex.cleaner.cn.biz_splash.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.daldedex.cleaner.biz_splash.R;
import com.daldedex.cleaner.cn.App;

import java.util.Collections;

import app.cleaner.ui.AgreementChecker;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.PermissionRequester;
import app.cleaner.ui.Router;
import app.cleaner.ui.WarrantPermissionCallback;

/**
 * The privacy agreement of a first run. Agreeing stores the agreement, starts what waited for it
 * (App.onAgreed) and asks for storage, then opens the home page; leaving asks once more with the
 * "stay" dialog before the app closes.
 */
public class UserWarrantActivity extends BaseActivity {
    public AlertDialog stayDialog;

    public static void onPermissionChecked(UserWarrantActivity activity) {
        Router.startActivity(activity, BaseActivity.buildSource(activity.getPageName(), "launcher"), "/home/main");
        activity.finish();
    }

    @Override
    public String getPageName() {
        return "user_warrant_page";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_warrant);
        TextView privacyText = findViewById(R.id.user_privacy_txt);
        privacyText.setText(getString(R.string.user_warrant_summary_1) + getString(R.string.user_warrant_summary_2));
        findViewById(R.id.user_agree_btn).setOnClickListener(v -> agree());
        findViewById(R.id.user_exit_btn).setOnClickListener(v -> showStayDialog());
    }

    @Override
    public void onBackPressed() {
        showStayDialog();
    }

    public void agree() {
        AgreementChecker.setAgreed();
        App.onAgreed();
        new PermissionRequester(this)
                .setPermissions(Collections.singletonList("android.permission.WRITE_EXTERNAL_STORAGE"))
                .request(new WarrantPermissionCallback(this));
    }

    public void showStayDialog() {
        View content = getLayoutInflater().inflate(R.layout.dialog_user_warrant_stay, null);
        stayDialog = new AlertDialog.Builder(this).setView(content).setCancelable(false).create();
        content.findViewById(R.id.user_agree_stay_btn).setOnClickListener(v -> {
            stayDialog.dismiss();
            agree();
        });
        content.findViewById(R.id.user_agree_stay_exit).setOnClickListener(v -> {
            stayDialog.dismiss();
            finish();
        });
        stayDialog.show();
    }
}
