package com.daldedex.cleaner.biz_boost;

import android.app.Activity;

/**
 * Placeholder for the boost page ("/boost/boost") that step 6 brings: the reminder notification
 * (NotificationScheduler) opens it by class. Step 6's file replaces this one.
 */
public class BoostMainActivity extends Activity {
}
