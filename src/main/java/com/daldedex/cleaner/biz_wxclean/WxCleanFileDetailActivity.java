/*
 * Shows a single WxCleanFileListFragment under a fixed Chinese title, and tapping the nav bar
 * closes the page.
 */
package com.daldedex.cleaner.biz_wxclean;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.WxCleanFileListFragment;

public final class WxCleanFileDetailActivity extends BaseActivity
{
    @Override
    public String getPageName()
    {
        return "wx_clean_file_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_clean_file_detail);
        findViewById(R.id.nav_bar).setOnClickListener(v -> onBackClick(this, v));
        ((TextView) findViewById(R.id.tv_nav_bar)).setText("接收的文件");
        WxCleanFileListFragment fileListFragment = new WxCleanFileListFragment();
        addFragment(fileListFragment);
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // cost of the transaction possibly not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fileListFragment).commitAllowingStateLoss();
    }

    public static final void onBackClick(WxCleanFileDetailActivity this$0, View v)
    {
        this$0.finish();
    }
}
