/*
 * Forwards the settings-config loaded callback to the owning ConfigHost by calling its
 * onConfigLoaded().
 */
package app.cleaner.ui;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

public class ConfigLoadListener implements GMSettingConfigCallback {

  public final ConfigHost owner;

  public ConfigLoadListener(ConfigHost outerInstance) {
    this.owner = outerInstance;
  }

  @Override
  public void configLoad() {
    owner.onConfigLoaded();
  }
}
