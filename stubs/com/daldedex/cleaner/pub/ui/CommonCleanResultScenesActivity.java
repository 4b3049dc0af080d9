/*
 * TEMPORARY stand-in, not outside code: com.daldedex.cleaner.pub.ui.CommonCleanResultScenesActivity
 * is the scene result pages' base that step 5 writes (in parallel with step 7). This empty base
 * only lets VirusScenesResultActivity compile. Delete this file when step 5's class is in the tree.
 */
package com.daldedex.cleaner.pub.ui;

import app.cleaner.ui.BaseActivity;

public abstract class CommonCleanResultScenesActivity extends BaseActivity {
}
