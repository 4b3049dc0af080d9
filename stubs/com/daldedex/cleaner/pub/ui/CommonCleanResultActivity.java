/*
 * TEMPORARY stand-in, not outside code: com.daldedex.cleaner.pub.ui.CommonCleanResultActivity is
 * the first commit's CommonCleanResultActivity.kt, which step 5 brings into the build (in parallel
 * with step 7). This empty base only lets VirusResultActivity compile. Delete this file when step
 * 5's class is in the build.
 */
package com.daldedex.cleaner.pub.ui;

import app.cleaner.ui.BaseActivity;

public abstract class CommonCleanResultActivity extends BaseActivity {
}
