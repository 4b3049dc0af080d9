/*
 * Shows the app version and three tappable controls. Back closes the screen, while the privacy and
 * service rows open bundled HTML pages through the /pop/privacy route. Each click lambda passes
 * this activity to a static handler, which null-checks it and then calls openWebPage or finish.
 */
package com.daldedex.cleaner.biz_home.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.biz_home.R;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.ui.DeviceInfo;
import app.cleaner.ui.Router;

@Route(path = "/home/about")
public final class AppAboutActivity extends BaseActivity {

@Override
public String getPageName() {
return "app_about_page";
}
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_app_about);
TextView version= findViewById(R.id.about_version);
// The version from DeviceInfo is inserted into the about_version format string.
version.setText(AppUtils.getFormattedString(R.string.about_version,DeviceInfo.getVersion()));
ImageView back=findViewById(R.id.iv_back);
back.setOnClickListener(v -> onBackClick(this,v));
RelativeLayout about_privacy=findViewById(R.id.about_privacy);
about_privacy.setOnClickListener(v -> onPrivacyClick(this,v));

RelativeLayout about_service=findViewById(R.id.about_service);
about_service.setOnClickListener(v -> onServiceClick(this,v));
}
/**
 * Passes the url and title, plus this page's name and its own from-source, so the opened page
 * records where it came from; -1 is used as the request code.
 */
public final void openWebPage(String url, String title){
    Bundle bundle = new Bundle();
    bundle.putString("url", url);
    bundle.putString("title", title);
    BaseActivity.putPageInfo(bundle, getPageName(), getFromSource());
    Router.startActivity(this, bundle, "/pop/privacy", -1);
}
public final static void onPrivacyClick(AppAboutActivity activity, View view) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // Loads the privacy page from the APK assets, with its escaped title string.
    activity.openWebPage("file:///android_asset/privacy.html", "\u9690\u79c1\u534f\u8bae");

} public final static void onServiceClick(AppAboutActivity activity, View view) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // Loads the service-terms page from the APK assets, titled the same way as the privacy page.
    activity.openWebPage("file:///android_asset/service.html", "\u7528\u6237\u670d\u52a1\u6761\u6b3e");

} 
public final static void onBackClick(AppAboutActivity activity, View view) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.finish();

} }
