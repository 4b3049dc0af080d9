/*
 * Builds a three-tab image browser by pairing three fixed Chinese tab titles, by index, with three
 * WxCleanTabFragment pages. It hands both lists to a TabPagerAdapter on the ViewPager and then
 * binds the XTabLayout to that pager. It inflates the same layout and view ids as the video detail
 * page. Tapping the nav bar finishes the activity.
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
import app.cleaner.ui.SavedImagesProvider;
import app.cleaner.ui.TabPagerAdapter;
import app.cleaner.ui.WxCleanCameraImageFragment;
import app.cleaner.ui.WxCleanChatImageFragment;
import app.cleaner.ui.WxCleanTabFragment;

public final class WxCleanImageDetailActivity extends BaseActivity
{
    @Override
    public String getPageName()
    {
        return "wx_clean_img_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_clean_video_detail);
        findViewById(R.id.nav_bar).setOnClickListener(v -> onBackClick(this, v));
        ((ViewPager) findViewById(R.id.vp_wx_clean_video_detail)).setOffscreenPageLimit(2);
        List<String> tabTitles = AppUtils.asMutableList(new String[]{
                "聊天图片",
                "拍摄的图片",
                "保存的图片"
        });
        // Order must follow tabTitles, because the adapter matches a title to a fragment by
        // position.
        List<WxCleanTabFragment> fragments = AppUtils.asMutableList(new WxCleanTabFragment[]{
                new WxCleanChatImageFragment(),
                new WxCleanCameraImageFragment(),
                new SavedImagesProvider()
        });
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

    public static final void onBackClick(WxCleanImageDetailActivity this$0, View v)
    {
        this$0.finish();
    }
}
