/*
 * Hosts a `ShortVideoFragment` in `fragment_container` under the route "/short_video/scan".
 * Tapping the nav bar finishes the activity, and the nav bar title is replaced when
 * `BrandConfig.isTikTok` is set.
 */
package com.daldedex.cleaner.biz_shortvideo;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.cleaner.ui.BrandConfig;
import app.cleaner.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.ui.ShortVideoFragment;

@Route(path = "/short_video/scan")
public final class ShortVideoActivity extends BaseActivity {
	/**
	 * This is a compile-time constant set to false, so the log call in `onCreate` does not run.
	 */
	public static final boolean DEBUG = false;

	public static final void onNavClick(ShortVideoActivity this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_short_video);

		((RelativeLayout)this.findViewById(R.id.nav_bar)).setOnClickListener((v) -> onNavClick(ShortVideoActivity.this, v));
		if (BrandConfig.isTikTok) {
			((TextView)this.findViewById(R.id.tv_nav_bar)).setText("抖音专清");
		}

		// `commitAllowingStateLoss` lets the replace go ahead even if the activity state has
		// already been saved.
		this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ShortVideoFragment()).commitAllowingStateLoss();

		if (DEBUG) {
			Log.d("ShortVideoActivity", Intrinsics.stringPlus("openType:", getOpenType()));
		}

	}

	@Override
	public String getPageName() {
		// Name this screen reports through `BaseActivity`'s `getPageName`.
		return "shortVideo_page";
	}
}
