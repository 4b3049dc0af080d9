/*
 * Shows a single WxCleanVoiceFragment under a fixed Chinese title, and tapping the nav bar closes
 * the page.
 */
package com.daldedex.cleaner.biz_wxclean;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.WxCleanVoiceFragment;

public final class WxCleanVoiceDetailActivity extends BaseActivity
{
    @Override
    public String getPageName()
    {
        return "wx_clean_voice_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_clean_voice_detail);
        findViewById(R.id.nav_bar).setOnClickListener(v -> onBackClick(this, v));
        ((TextView) findViewById(R.id.tv_nav_bar)).setText("微信语音");
        WxCleanVoiceFragment voiceFragment = new WxCleanVoiceFragment();
        addFragment(voiceFragment);
        // commitAllowingStateLoss avoids an exception after state is saved; the transaction may
        // then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, voiceFragment).commitAllowingStateLoss();
    }

    public static final void onBackClick(WxCleanVoiceDetailActivity this$0, View v)
    {
        this$0.finish();
    }
}
