/*
 * Shows the junk scan result screen. When the view is created, it puts the host activity into its
 * result state, starts a JunkLoadTask on the thread pool and wires up the clean button.
 * onCheckedChanged re-sums the ticked items held in ScanResultCache2, and refreshJunkTotal writes
 * the cached total into the header and selection labels. Both feed onSelectedSizeChanged, which
 * keeps selectedSize and the two labels in step. The clean button starts a JunkCleanTask, swaps in
 * a ScanCleanFragment that reports selectedSize, and then loads the ad configured for the action
 * code.
 */
package app.cleaner.ui;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_garbage.GarbageCleanActivity;
import com.daldedex.cleaner.biz_garbage.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registered as a checkbox listener, it recomputes the selected size on every toggle.
 */
public final class JunkScanResultFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * The size most recently passed to onSelectedSizeChanged; the clean button hands it to
     * ScanCleanFragment.
     */
    public long selectedSize = 0l;
    /**
     * Result rows as multi-type entities. setJunkItems replaces the whole list reference.
     */
    public List<? extends MultiItemEntity> junkItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Rejects a null view by throwing before any other work is done.
        Intrinsics.checkNotNullParameter(view, "view");

        // requireActivity throws if the fragment is detached. A host that is not a
        // GarbageCleanActivity leaves activity null: the result state is then skipped, and the
        // clean button later uses entry source 0.
        FragmentActivity activityObj = requireActivity();
        GarbageCleanActivity scanActivity = null;
        if (activityObj instanceof GarbageCleanActivity) {
            scanActivity = ((GarbageCleanActivity) activityObj);
        } else {
            scanActivity = null;
        }

        GarbageCleanActivity activity = scanActivity;
        if (activity != null) {
            activity.showResultState(true);
        }

        // The load runs on the pool, off the main thread. The task receives this fragment and the
        // activity, which may be null.
        ThreadPool.instance.execute(0, new JunkLoadTask(this, scanActivity));

        // The layout must contain tv_clean_junk. If the view or the root is missing,
        // setOnClickListener is called on null.
        View rootView = this.getView();
        ((TextView) (rootView == null ? null : rootView.findViewById(R.id.tv_clean_junk))).setOnClickListener((v) -> {
            onCleanButtonClick(this, activity, v);
        });

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Recomputes the total from scratch on every toggle and ignores buttonView and isChecked.
        // For example, checked sizes of 10 and 25 under one key and 5 under another give 40.
        Map<String, List<JunkItem>> mapObj = ScanResultCache2.INSTANCE.groupedItems;
        long selectedSize = 0;
        Iterator<String> IteratorObj = mapObj.keySet().iterator();
        while (IteratorObj.hasNext()) {
            String stringKey = IteratorObj.next();
            List<JunkItem> junkItemListObj = mapObj.get(stringKey);
            // Null and empty groups are skipped and add nothing.
            if (junkItemListObj != null && junkItemListObj.size() > 0) {
                Iterator<JunkItem> iterator = junkItemListObj.iterator();
                while (iterator.hasNext()) {
                    JunkItem junkItemObj = iterator.next();
                    if (junkItemObj.checked) {
                        selectedSize += junkItemObj.size;
                    }
                }

            }
        }
        onSelectedSizeChanged(selectedSize);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

//region 处理垃圾显示列表
    public final void applyListAnimation(RecyclerView.Adapter<?> adapter) {
        // Builds each row's entrance: three sideways slides and a fade, with positions given
        // relative to the row's own width (type 1).
        AnimationSet animationObj = new AnimationSet(true);
        // The first slide runs from 1.0 to -0.1 at offset 0.
        TranslateAnimation animation1 = new TranslateAnimation(1, 1.0f, 1, -0.1f, 1, 0.0f, 1, 0.0f);
        animation1.setDuration(300);
        animation1.setInterpolator((Interpolator) (new DecelerateInterpolator()));
        animation1.setStartOffset(0);
        // The second slide runs from -0.1 to 0.1 at offset 300 ms, after the first one.
        TranslateAnimation animation2 = new TranslateAnimation(1, -0.1f, 1, 0.1f, 1, 0.0f, 1, 0.0f);
        animation2.setStartOffset(300);
        animation2.setInterpolator((Interpolator) (new DecelerateInterpolator()));
        animation2.setDuration(50);
        // The third slide runs from 0.1 to 0 at offset 350 ms.
        TranslateAnimation animation3 = new TranslateAnimation(1, 0.1f, 1, 0.0f, 1, 0.0f, 1, 0.0f);
        animation3.setStartOffset(350);
        animation3.setInterpolator((Interpolator) (new DecelerateInterpolator()));
        animation3.setDuration(50);
        // The fade goes from half to full opacity.
        AlphaAnimation alphaAnimationObj = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimationObj.setDuration(400);
        alphaAnimationObj.setInterpolator((Interpolator) (new AccelerateDecelerateInterpolator()));
        animationObj.addAnimation(((Animation) (animation1)));
        animationObj.addAnimation(((Animation) (animation2)));
        animationObj.addAnimation(((Animation) (animation3)));
        animationObj.addAnimation(((Animation) (alphaAnimationObj)));
        animationObj.setDuration(400);
        LayoutAnimationController layoutAnimationControllerObj = new LayoutAnimationController(((Animation) (animationObj)));
        // Each row starts 0.1 of the animation's duration after the one before it, which is 40 ms
        // with the set's 400 ms.
        layoutAnimationControllerObj.setDelay(0.1f);
        // 0 is LayoutAnimationController.ORDER_NORMAL, so rows animate in child order.
        layoutAnimationControllerObj.setOrder(0);
        View viewObj = this.getView();
        ((RecyclerView) (viewObj == null ? null : viewObj.findViewById(R.id.rv_content_list))).setLayoutAnimation(layoutAnimationControllerObj);
        // The controller is attached before the data refresh and scheduled after it, so the
        // animation applies to the rebound rows.
        adapter.notifyDataSetChanged();
        View viewObject = this.getView();
        ((RecyclerView) (viewObject == null ? null : viewObject.findViewById(R.id.rv_content_list))).scheduleLayoutAnimation();
    }
    //endregion


    //region  选择框的垃圾大小
    public final void onSelectedSizeChanged(long selectedSize) {
        // The same formatted size fills both the header label and the clean button. getString
        // requires the fragment to be attached to a context.
        this.selectedSize = selectedSize;
        String stringValue = AppContext.formatSize(selectedSize, true);
        String stringValue2 = getString(R.string.scan_result_header_select_size, stringValue);
        View viewObject = this.getView();
        ((TextView) (viewObject == null ? null : viewObject.findViewById(R.id.tv_checked_total))).setText(((CharSequence) (stringValue2)));
        String stringValue3 = getString(R.string.scan_result_clean_size, stringValue);
        View viewObject2 = this.getView();
        ((TextView) (viewObject2 == null ? null : viewObject2.findViewById(R.id.tv_clean_junk))).setText(((CharSequence) (stringValue3)));

    }

    //endregion


    public static final List getJunkItems(JunkScanResultFragment fragment) {
        // Static read of junkItems for callers that hold the fragment.
        return fragment.junkItems;
    }


    public static final void setJunkItems(JunkScanResultFragment fragment, List arraylistJunkItems) {
        // Stores the caller's list reference as it is; no copy is made.
        fragment.junkItems = arraylistJunkItems;
    }


    // Shows the total junk size and returns it; 0 when the fragment is not attached.
    public static final long refreshJunkTotal(final JunkScanResultFragment this$0) {
        long langTmp;
        // A detached fragment skips every view and string call below and returns 0.
        if (!this$0.isAttachedToActivity()) {
            langTmp = 0;
        } else {
            langTmp = ScanResultCache2.INSTANCE.getTotalSize();
            // The pair splits the total into a number and a unit for the two labels. For example,
            // a pair of (12.3, "MB") puts "12.3" in tv_junk_total and "MB" in tv_junk_unit.
            Pair sizePair = AppContext.formatFileSizeUnit(langTmp, true);
            String totalSizeText = String.valueOf(sizePair.first);
            String totalUnitText = ((String) sizePair.second).toString();
            View viewObject1 = this$0.getView();
            ((AppCompatTextView) (viewObject1 == null ? null : viewObject1.findViewById(R.id.tv_junk_total))).setText(((CharSequence) (totalSizeText)));
            View viewObject2 = this$0.getView();
            ((AppCompatTextView) (viewObject2 == null ? null : viewObject2.findViewById(R.id.tv_junk_unit))).setText(((CharSequence) (totalUnitText)));
            // Sets the selection to the whole total, overwriting any sum left by an earlier
            // onCheckedChanged.
            this$0.onSelectedSizeChanged(langTmp);
        }
        return langTmp;
    }

    public static final void animateList(final JunkScanResultFragment this$0, RecyclerView.Adapter adapter) {
        // Static entry point to applyListAnimation for callers that hold the fragment.
        this$0.applyListAnimation(adapter);
    }

    public static final void onCleanButtonClick(JunkScanResultFragment frag, GarbageCleanActivity activity, View it) {
        // The ticked files and folders go while the clean screen counts down.
        ThreadPool.instance.execute(0, new JunkCleanTask(ProviderRegistry.get(CacheCleaner.class)));

        // The number becomes a float and is joined to its unit with a space, so (12.3, "MB") gives
        // "12.3 MB" for the success summary.
        Pair fileInfoPair = AppContext.formatFileSizeUnit(frag.selectedSize, true);
        String sizeUnit = ((Number) fileInfoPair.first).floatValue() + " " + fileInfoPair.second;
        // The same 8 and entry source are passed to AppUtils.toCodeString below to find the ad
        // config.
        ScanCleanFragment cleanFragment = ScanCleanFragment.Companion.newInstance(frag.selectedSize, frag.getString(R.string.clean_junk),
                frag.getString(R.string.garbage_clean_success_title),
                frag.getString(R.string.garbage_clean_success_summary, sizeUnit),
                8, (activity == null) ? 0 : activity.getEntrySource());
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state; if that state is later restored, the swap can be lost.
        frag.getFragmentManager().beginTransaction().replace(R.id.fragment_container, cleanFragment).commitAllowingStateLoss();

        // The host is looked up again, typed as BaseActivity; the assignment compiles only because
        // GarbageCleanActivity extends it. If the host is some other activity, the entry source is
        // 0 and the ad loader receives a null activity.
        BaseActivity activity2 = null;
        FragmentActivity requireActivity = frag.requireActivity();
        if (requireActivity instanceof GarbageCleanActivity) {
            activity2 = ((GarbageCleanActivity) requireActivity);
        } else {
            activity2 = null;
        }

        String actionCode = AppUtils.toCodeString(8, (activity2 == null) ? 0 : activity2.getEntrySource());
        AdConfigItem configItem = CleanActionRegistry.get(actionCode).getConfig(actionCode);
        // A missing config, or a platform for which AdLoaderFactory returns null, ends the method
        // here. The clean screen has already been swapped in by then.
        if (configItem == null) {
            return;
        }
        AdLoader adLoader = AdLoaderFactory.create(configItem.platform, configItem.placementId, configItem.adId);
        if (adLoader == null) {
            return;
        }
        // The loader receives the same action code and the host, which may be null; the third
        // argument is always null.
        adLoader.load(actionCode, activity2, null);
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public static final void onTotalSizeLoaded(final JunkScanResultFragment this$0, long totalSize) {
    }

}
