package com.daldedex.cleaner.biz_powersave;

import android.app.Activity;

/**
 * Placeholder for the power-save page ("/save_power/save_power") that step 6 brings: the reminder
 * notification (NotificationScheduler) opens it by class. Step 6's file replaces this one.
 */
public class PowerSaveMainActivity extends Activity {
}
