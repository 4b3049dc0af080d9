/*
 * Background task for the scenes optimization screen. doInBackground fetches running apps,
 * shuffles them and loads icons for at most the first seven into the activity's bitmap array. It
 * then posts a main-thread pass that fills each image view with its bitmap, or with a placeholder
 * when the slot is null. onResult writes a message giving the full app count, with the count
 * highlighted.
 */
package app.cleaner.ui;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.SpannableString;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesOptimizationActivity;

import java.util.Collections;
import java.util.List;

public class ScenesScanTask extends ThreadPool.ResultTask<List<RubbishGroup>> {
	public final ScenesOptimizationActivity activity;

	public ScenesScanTask(ScenesOptimizationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(final List<RubbishGroup> data) {
		// Example: 12 running apps make count "12个", which is inserted into scenes_lag_content and
		// colored with tabBottomTintColor; the count covers every app, not only the seven with
		// icons.
		String count = data.size() + "个";
		String content = AppUtils.getFormattedString(R.string.scenes_lag_content, count);
		SpannableString spannableString = AppUtils.highlightText(content, count,
				AppUtils.getColorById(R.color.tabBottomTintColor));
		ScenesOptimizationActivity.getContentView(activity).setText(spannableString);
	}

	@Override
	public List<RubbishGroup> doInBackground() {
		List<RubbishGroup> rubbishes = CpuTempReader.getRunningApps();
		Collections.shuffle(rubbishes);
		if (rubbishes != null && rubbishes.size() > 0) {
			for (int i = 0; i < rubbishes.size(); i++) {
				// Caps icon loading at indices 0 to 6; the bitmap array needs at least min(size,
				// 7) slots.
				if (i == 7) {
					break;
				}
				RubbishGroup rubbishGroup = rubbishes.get(i);
				String appPath = rubbishGroup.pkgName;
				PackageManager packageManager = AppContext.getPackageManager();
				// Icons are written into the activity's shared array from the worker thread; the
				// posted pass below reads them on the main thread.
				ScenesOptimizationActivity.getBitmaps(activity)[i] = AppContext.loadIcon(packageManager, appPath);
			}
		}

		Handler handler = AppContext.getMainHandler();
		handler.post(new Runnable() {
			@Override public void run() {
				// Walks the whole bitmap array, so the image view array must be at least as long.
				// Example: with three apps, slots 0 to 2 get icons and any still-null slot shows
				// pub_secenes_icon.
				for (int j = 0; j < ScenesOptimizationActivity.getBitmaps(activity).length; j++) {
					Bitmap bitmap = ScenesOptimizationActivity.getBitmaps(activity)[j];
					if (bitmap == null) {
						ScenesOptimizationActivity.getImageViews(activity)[j].setImageResource(R.drawable.pub_secenes_icon);
						continue;
					}
					ScenesOptimizationActivity.getImageViews(activity)[j].setImageBitmap(bitmap);
				}
			}
		});

		return rubbishes;
	}
}
