/*
 * Drives a junk scan screen. onViewCreated builds four rows (cache, uninstalled APK, ad, memory)
 * in adapter order 0 to 3, keys them in junkItems by type name, resets ScanResultCache2, and
 * registers two listeners on the CacheCleaner from ProviderRegistry before starting its scan.
 * Found items go through handleJunkScanned, which adds their sizes to a row and to
 * ScanResultCache2, and markTypeScanned flags a row finished. updateTotalJunk keeps totalJunkSize,
 * and startClean uses it, together with whether a clean happened before, to choose a delayed move
 * to JunkScanResultFragment or to a result page. onDestroy removes the listeners and any pending
 * posts.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.biz_garbage.GarbageCleanActivity;
import com.daldedex.cleaner.biz_garbage.R;
import com.daldedex.cleaner.biz_garbage.widget.GarbageScanView;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class JunkScanFragment extends BaseFragment {

    /**
     * Holds one row per junk type, keyed by type name; handleJunkScanned and markTypeScanned
     * accept only these four names and drop any other type.
     */
    public final Map<String, JunkGroup> junkItems = new HashMap<>();

    @Nullable
    public MediaGridAdapter adapter;

    /**
     * Bound to the main looper, so the delayed steps that startClean posts run on the UI thread;
     * onDestroy clears it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set only once, inside the synchronized startClean, so repeated requests schedule only one of
     * the two delayed paths.
     */
    public boolean cleanStarted; // 是否开始了清理

    @Nullable
    public ItemListener scanListener;  // 扫垃圾监听

    @Nullable
    public ProgressListener trashListener;

    /**
     * Latest total passed to updateTotalJunk; a value of 0 sends startClean down the result-page
     * path even when a clean happened before.
     */
    public long totalJunkSize;

    public JunkScanFragment() {
        super();
    }

    /**
     * Static forwarders that expose the fragment's state and methods to callers holding a fragment
     * reference.
     */
    public static final Handler getMainHandler(JunkScanFragment fragment) {
        return fragment.mainHandler;
    }

    public static final boolean isCleanStarted(JunkScanFragment fragment) {
        return fragment.cleanStarted;
    }

    public static final boolean checkFirstClean(JunkScanFragment fragment) {
        return fragment.isFirstClean();
    }

    public static final void requestStartClean(JunkScanFragment fragment) {
        fragment.startClean();
    }

    public static final void onJunkScanned(JunkScanFragment fragment, JunkItem junk) {
        fragment.handleJunkScanned(junk);
    }

    public static final void onTypeScanned(JunkScanFragment fragment, String type) {
        fragment.markTypeScanned(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan;
    }

    @Override
    public void onDestroy() {
        // The scan view is looked up through getView and is skipped when there is no view.
        View root = getView();
        final GarbageScanView scanView =
                (GarbageScanView) (root == null ? null : root.findViewById(R.id.garbage_scan_view));
        if (scanView != null) {
            scanView.stopScanAnimation();
        }

        // Unregisters exactly the listeners that onViewCreated added, so the cleaner no longer
        // calls into this fragment; they are null when onViewCreated has not reached their
        // creation.
        CacheCleaner manager = ProviderRegistry.get(CacheCleaner.class);
        if (this.scanListener != null) {
            manager.removeItemListener(scanListener);
        }
        if (this.trashListener != null) {
            manager.removeCallback(trashListener);
        }
        // Dropping all pending posts cancels a scheduled showResultFragment or reportAndFinish,
        // which would otherwise run against a destroyed fragment.
        this.mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View root = getView();
        RecyclerView contentList = (RecyclerView) (root == null ? null : root.findViewById(R.id.rv_content_list));
        contentList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this.getContext()));
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        adapter = new MediaGridAdapter(context);
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.rv_content_list))).setAdapter(adapter);
        // The order of the adds fixes the adapter positions (0 cache, 1 uninstalled APK, 2 ad, 3
        // memory), and markTypeScanned relies on that order for notifyItemChanged.
        ArrayList groups = new ArrayList();
        int titleRes = R.string.scan_junk_type_cache;
        int iconRes = R.drawable.ic_junk_cache;
        // Each group starts with size 0L and finished set to false.
        JunkGroupInfo info = new JunkGroupInfo(titleRes, iconRes, 0L, false, 12);
        JunkGroup group = new JunkGroup(info);
        groups.add(group);
        junkItems.put(JunkType.TYPE_CACHE.getTypeName(), group);

        titleRes = R.string.scan_junk_type_uninstall;
        iconRes = R.drawable.ic_junk_uninstall;
        info = new JunkGroupInfo(titleRes, iconRes, 0L, false, 12);
        group = new JunkGroup(info);
        groups.add(group);
        junkItems.put(JunkType.TYPE_APK_UNINSTALLED.getTypeName(), group);

        titleRes = R.string.scan_junk_type_ad;
        iconRes = R.drawable.ic_junk_ad;
        info = new JunkGroupInfo(titleRes, iconRes, 0L, false, 12);
        group = new JunkGroup(info);
        groups.add(group);
        junkItems.put(JunkType.TYPE_AD.getTypeName(), group);

        titleRes = R.string.scan_junk_type_memory;
        iconRes = R.drawable.ic_junk_memory;
        info = new JunkGroupInfo(titleRes, iconRes, 0L, false, 12);
        group = new JunkGroup(info);
        groups.add(group);
        junkItems.put(JunkType.TYPE_MEMORY.getTypeName(), group);

        this.adapter.setItems(groups, true);
        // Clears the shared result cache so that items from an earlier scan do not mix with this
        // one; this must happen before the replay or any listener callback adds to it.
        ScanResultCache2 instance = ScanResultCache2.INSTANCE;
        instance.groupedItems.clear();
        instance.finishedTypes.clear();
        instance.scannedItems.clear();
        instance.totalSize = 0L;
        CacheCleaner cleaner = ProviderRegistry.get(CacheCleaner.class);
        // The count handed to ScanListenerImpl starts at 4, the same as the number of groups built
        // above.
        CountValue countValue = new CountValue();
        countValue.value = 4;
        // Both listeners are registered before the replay below and before startScan.
        scanListener = new ScanListenerImpl(this, countValue);
        cleaner.addItemListener(scanListener);
        trashListener = new MemoryListenerImpl(this);
        cleaner.addCallback(trashListener);
        // When the cleaner has already started, the items it has collected so far and the types it
        // has already finished are replayed type by type, so the rows and ScanResultCache2 hold
        // them too.
        if (cleaner.started) {
            for (JunkItem junkItem : cleaner.getCacheItems()) {
                handleJunkScanned(junkItem);
            }

            if (cleaner.isCacheScanned()) {
                String typeName = JunkType.TYPE_CACHE.getTypeName();
                Intrinsics.checkNotNullExpressionValue(typeName, "TYPE_CACHE.stringValue");
                markTypeScanned(typeName);
            }

            for (JunkItem junkItem : cleaner.getAdItems()) {
                handleJunkScanned(junkItem);
            }

            if (cleaner.isAdScanned()) {
                String typeName = JunkType.TYPE_AD.getTypeName();
                Intrinsics.checkNotNullExpressionValue(typeName, "TYPE_AD.stringValue");
                markTypeScanned(typeName);
            }

            for (JunkItem junkItem : cleaner.getApkItems()) {
                handleJunkScanned(junkItem);
            }

            if (cleaner.isApkScanned()) {
                String typeName = JunkType.TYPE_APK_UNINSTALLED.getTypeName();
                Intrinsics.checkNotNullExpressionValue(typeName, "TYPE_APK_UNINSTALLED.stringValue");
                markTypeScanned(typeName);
            }

            for (JunkItem junkItem : cleaner.getMemoryItems()) {
                handleJunkScanned(junkItem);
            }

            if (cleaner.isMemoryScanned()) {
                String typeName = JunkType.TYPE_MEMORY.getTypeName();
                Intrinsics.checkNotNullExpressionValue(typeName, "TYPE_MEMORY.stringValue");
                markTypeScanned(typeName);
            }
        }

        cleaner.startScan();
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_stop_clean)))
                .setOnClickListener(v -> onStopClick(this, v));
        root = getView();
        ((GarbageScanView) (root == null ? null : root.findViewById(R.id.garbage_scan_view))).startScanAnimation();
    }

    /**
     * A clean counts as the first one until the key key_last_garbage_clean_time exists;
     * reportAndFinish passes that same key to AppUtils.saveTimestamp after a first clean.
     */
    public final boolean isFirstClean() {
        return !AppUtils.containsKey("key_last_garbage_clean_time");
    }

    /**
     * Being synchronized together with the cleanStarted check makes this one-shot: if two threads
     * call it, only one posts a delayed step.
     */
    public final synchronized void startClean() {
        if (!this.cleanStarted) {
            cleanStarted = true;
            // With junk found and an earlier clean, the result fragment shows after 1.7 s. With no
            // junk, or on a first clean (which cleans all that was found), the result page opens
            // after 2.5 s and the activity finishes.
            if (totalJunkSize != 0L && !this.isFirstClean()) {
                mainHandler.postDelayed(() -> showResultFragment(this), 1700L);
            } else {
                mainHandler.postDelayed(() -> reportAndFinish(this), 2500L);
            }
        }
    }

    public static final void reportAndFinish(JunkScanFragment fragment) {
        // Nothing is ticked on a first clean: everything the scan found goes, and the time is kept
        // as the other cleans keep it.
        if (checkFirstClean(fragment)) {
            // The cleaning itself runs on ThreadPool, while the timestamp and the finish event
            // follow at once without waiting for it.
            ThreadPool.instance.execute(0, new JunkCleanTask(ProviderRegistry.get(CacheCleaner.class), true));
            AppUtils.saveTimestamp("key_last_garbage_clean_time");
            LiveEventBus.get("key_event_clean_finish").post(new Object());
        }
        // The result page for the garbage clean scene opens in both cases, first clean or not,
        // before the activity is closed.
        CleanTaskLauncher.INSTANCE.startResultPage("garbage_clean_scenes_page", "garbage_clean_scenes_page", R.string.garbage_clean_title,
                R.string.garbage_clean_result_clean_title, Integer.valueOf(R.string.garbage_clean_result_clean_summary), 8);
        // getActivity is null once the fragment is detached; in that case only the result page is
        // started.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Maps the type to its adapter row: cache 0, uninstalled APK 1, ad 2, memory 3, so for example
     * TYPE_AD refreshes row 2. Any other name falls back to 0, but junkItems has no group for it,
     * so nothing changes.
     */
    public final void markTypeScanned(String type) {
        int index;
        if (!Intrinsics.areEqual(type, (Object) JunkType.TYPE_CACHE.getTypeName())) {
            if (Intrinsics.areEqual(type, (Object) JunkType.TYPE_APK_UNINSTALLED.getTypeName())) {
                index = 1;
            } else if (Intrinsics.areEqual(type, (Object) JunkType.TYPE_AD.getTypeName())) {
                index = 2;
            } else if (Intrinsics.areEqual(type, (Object) JunkType.TYPE_MEMORY.getTypeName())) {
                index = 3;
            } else {
                index = 0;
            }
        } else {
            index = 0;
        }

        // Runs only while the fragment is attached; a call made before attach or after detach is
        // dropped, not queued.
        if (this.isAttachedToActivity()) {
            JunkGroup group = this.junkItems.get(type);
            if (group != null) {
                group.getInfo().finished = true;
                MediaGridAdapter m = this.adapter;
                if (m != null) {
                    m.notifyItemChanged(index);
                }
                // ScanResultCache2 records the type as finished only when a known group exists for
                // it.
                ScanResultCache2.INSTANCE.markTypeFinished(type);
            }
        }
    }

    /**
     * Ignores the item when the fragment is detached, when the item is null, or when its type has
     * no row.
     */
    public final void handleJunkScanned(JunkItem junk) {
        if (!this.isAttachedToActivity()) {
            return;
        } else if (junk == null) {
            return;
        }
        String type = junk.type;
        JunkGroup group = this.junkItems.get(type);
        if (group == null) {
            return;
        } else {
            // The item goes into ScanResultCache2 before its size is added to the row.
            ScanResultCache2.INSTANCE.addItem(type, junk);
            JunkGroupInfo info = group.info;
            // Row sizes only grow: with 1024 already counted, an item of size 2048 leaves the row
            // at 3072, which AppContext.formatSize then turns into text.
            info.size += junk.size;
            // Without a bound holder, only the stored size changes; with one, the text is set
            // directly on the holder's view rather than through the adapter.
            if (group.holder != null) {
                String sizeText = AppContext.formatSize(info.size, true);
                RecyclerView.ViewHolder holder = group.holder;
                Intrinsics.checkNotNull(holder);
                ((AppCompatTextView) holder.itemView.findViewById(R.id.tv_scaning_junk_total)).setText(sizeText);
                return;
            } else {
                return;
            }
        }
    }

    /**
     * Replaces the total rather than adding to it, so the total can also shrink; calls made while
     * detached are dropped and leave totalJunkSize unchanged.
     */
    public static final void updateTotalJunk(JunkScanFragment fragment, long currentVirusSize) {
        if (fragment.isAttachedToActivity()) {
            fragment.totalJunkSize = currentVirusSize;
            View root = fragment.getView();
            TextView totalView = (TextView) (root == null ? null : root.findViewById(R.id.tv_junk_total));
            root = fragment.getView();
            TextView unitView = (TextView) (root != null ? root.findViewById(R.id.tv_junk_unit) : null);
            // Both views are null when getView returns null; the limit of 5L is passed through
            // unchanged to AppUtils.showFormattedSizeLimited.
            AppUtils.showFormattedSizeLimited(totalView, unitView, fragment.totalJunkSize, 5L);
        }
    }

    public static final void updateScanningFile(JunkScanFragment fragment, @Nullable String currentFilePath) {
        // A null path or a detached fragment leaves the progress line as it was.
        if (fragment.isAttachedToActivity() && currentFilePath != null) {
            View root = fragment.getView();
            ((TextView) (root == null ? null : root.findViewById(R.id.tv_scanning_progress_file)))
                    .setText((CharSequence) fragment.getString(R.string.scan_junk_scan_file, new Object[]{currentFilePath}));
        }
    }

    /**
     * commitAllowingStateLoss lets the replacement go through when this delayed post runs after
     * the activity's state was saved, a point at which commit would throw IllegalStateException.
     */
    public static final void showResultFragment(JunkScanFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentManager m = fragment.getFragmentManager();
        if (m != null) {
            FragmentTransaction transaction = m.beginTransaction();
            if (transaction != null) {
                FragmentTransaction replaced = transaction.replace(R.id.fragment_container, new JunkScanResultFragment());
                if (replaced != null) {
                    replaced.commitAllowingStateLoss();
                }

            }
        }
    }

    /**
     * Only a GarbageCleanActivity host is told to stop: it is marked cancelled before onStopScan
     * is called, and any other host sees no effect.
     */
    public static final void onStopClick(JunkScanFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.requireActivity();
        GarbageCleanActivity cleanActivity;
        if (activity instanceof GarbageCleanActivity) {
            cleanActivity = (GarbageCleanActivity) activity;
        } else {
            cleanActivity = null;
        }
        if (cleanActivity != null) {
            cleanActivity.setCancelled(true);
        }
        if (cleanActivity != null) {
            cleanActivity.onStopScan();
        }

    }
}
