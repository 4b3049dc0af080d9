package app.cleaner.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row type 3 of the WeChat scan list: a kind of chat file (received files, images, videos, voice)
 * with the bytes found; a tap opens its page, where single files are picked for deletion.
 */
public final class NavScanItem implements MultiItemEntity {
    public final Info info;
    public final Class<? extends Activity> page;

    public static final class Info {
        public final int iconRes;
        public final int titleRes;
        public final int summaryRes;
        /**
         * In bytes.
         */
        public final long size;

        public Info(int iconRes, int titleRes, int summaryRes, long size) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.summaryRes = summaryRes;
            this.size = size;
        }
    }

    public NavScanItem(Info info, Class<? extends Activity> page) {
        this.info = info;
        this.page = page;
    }

    @Override
    public int getItemType() {
        // Fixed for every instance; the list picks this row's layout by it.
        return 3;
    }

    /** The pages have no route: they are opened by class. */
    public static void onItemClick(Context context, NavScanItem item, View view) {
        // The view is not used.
        Intent intent = new Intent(context, item.page);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK. From an activity, the page joins that activity's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
