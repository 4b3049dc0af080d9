/*
 * Builds a three-tab video browser by pairing fixed Chinese tab titles with
 * WxCleanVideoBaseFragment pages by index. It hands them to a TabPagerAdapter on the ViewPager and
 * then binds the XTabLayout to the pager. Tapping the nav bar finishes the activity.
 */
package com.daldedex.cleaner.biz_wxclean;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import java.util.List;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.ui.TabPagerAdapter;
import app.cleaner.ui.WxCleanCameraVideoFragment;
import app.cleaner.ui.WxCleanChatVideoFragment;
import app.cleaner.ui.WxCleanVideoBaseFragment;
import app.cleaner.ui.WxCleanVideoFragment;

/**
 * Three tabs: the chat, captured and saved videos.
 */
public final class WxCleanVideoDetailActivity extends BaseActivity
{
    @Override
    public String getPageName()
    {
        return "wx_clean_video_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_clean_video_detail);
        findViewById(R.id.nav_bar).setOnClickListener(v -> onBackClick(this, v));
        ((ViewPager) findViewById(R.id.vp_wx_clean_video_detail)).setOffscreenPageLimit(2);
        List<String> tabTitles = AppUtils.asMutableList(new String[]{
                "聊天视频",
                "拍摄的视频",
                "保存的视频"
        });
        // One fragment per title, in the same order; TabPagerAdapter pairs them by index.
        List<WxCleanVideoBaseFragment> fragments = AppUtils.asMutableList(new WxCleanVideoBaseFragment[]{
                new WxCleanChatVideoFragment(),
                new WxCleanCameraVideoFragment(),
                new WxCleanVideoFragment()
        });
        // Each title gets its own tab built from the tab layout.
        for (String tabTitle : tabTitles) {
            XTabLayout.Tab tab = ((XTabLayout) findViewById(R.id.tab_layout_wx_clean_video_detail)).newTab();
            // Throws if newTab returned null, before the tab is used.
            Intrinsics.checkNotNullExpressionValue(tab, "tab_layout_wx_clean_video_detail.newTab()");
            tab.setText(tabTitle);
            ((XTabLayout) findViewById(R.id.tab_layout_wx_clean_video_detail)).addTab(tab);
        }
        ((ViewPager) findViewById(R.id.vp_wx_clean_video_detail)).setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabTitles, fragments));
        ((XTabLayout) findViewById(R.id.tab_layout_wx_clean_video_detail)).setupWithViewPager((ViewPager) findViewById(R.id.vp_wx_clean_video_detail));
    }

    public static final void onBackClick(WxCleanVideoDetailActivity this$0, View v)
    {
        this$0.finish();
    }
}
