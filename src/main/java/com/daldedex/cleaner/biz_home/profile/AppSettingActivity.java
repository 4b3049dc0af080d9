/*
 * Settings screen with a notification switch, an about row and a back button. The switch mirrors
 * the common_notify boolean in the SettingsStore opened for notify_common_scenes, which defaults
 * to on, and each toggle writes the new value back. The about row routes to /home/about and passes
 * this page as the source.
 */
package com.daldedex.cleaner.biz_home.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.biz_home.R;

import app.cleaner.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.ui.Router;
import app.cleaner.ui.SettingsStore;
import app.cleaner.ui.ValueHolder;

@Route(path = "/home/setting")
public final class AppSettingActivity extends BaseActivity{
    @Override
public String getPageName() {
return "app_setting_page";
}
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_app_setting);
// The store is kept in a ValueHolder so the toggle lambda reaches the same instance that is
// created here.
ValueHolder instance =new ValueHolder<>();
instance.value = SettingsStore.open("notify_common_scenes",0);
// When the preference has never been written, the switch starts on, as NotifyHelper reads it.
boolean commonNotifyOpened = ((SettingsStore) instance.value).prefs.getBoolean("common_notify",true);
ImageView back=findViewById(R.id.iv_back);
back.setOnClickListener(v -> onBackClick(this,v));
Switch notifyFunction=findViewById(R.id.notify_function);
notifyFunction.setChecked(commonNotifyOpened);
notifyFunction.setOnCheckedChangeListener((buttonView, isChecked) -> {onNotifyToggled(instance, this,buttonView, isChecked);});
RelativeLayout aboutWe=findViewById(R.id.about_we);
aboutWe.setOnClickListener(v -> onAboutClick(this,v));
}
/**
 * Persists the toggled state, then sets the switch to the same value, so the stored flag and the
 * control stay in step.
 */
public final static void onNotifyToggled (ValueHolder holder, AppSettingActivity activity, CompoundButton button, boolean isChecked) {
Intrinsics.checkNotNullParameter(holder, "$instance");
Intrinsics.checkNotNullParameter(activity, "this$0");
((SettingsStore) holder.value).prefs.edit().putBoolean("common_notify", isChecked).apply();
((Switch) activity.findViewById(R.id.notify_function)).setChecked(isChecked);
}

public final static void onAboutClick(AppSettingActivity activity, View view) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // The about page receives this page's name and from-source as its source bundle.
    Router.startActivity(activity, BaseActivity.buildSource(activity.getPageName(), activity.getFromSource()), "/home/about", -1);
}

public final static void onBackClick(AppSettingActivity activity, View view) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.finish();
}
}
