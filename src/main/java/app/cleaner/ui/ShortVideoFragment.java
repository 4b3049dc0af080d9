/*
 * Shows the short video screen: a recycler list with one header item and a click listener, then
 * starts ad loading for the slot built from code 6 and the host activity's open type. The open
 * type falls back to 0 when the fragment is not hosted by ShortVideoActivity.
 */
package app.cleaner.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.biz_shortvideo.R;
import com.daldedex.cleaner.biz_shortvideo.ShortVideoActivity;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ShortVideoFragment extends BaseFragment {
    /**
     * Compile-time switch for the debug log at the end of onViewCreated.
     */
    public static final boolean DEBUG = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.rv_short_video))).setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        Context ctx;
        ctx = this.getContext();
        // Throws if the fragment has no context, since the adapter needs one.
        Intrinsics.checkNotNull(ctx);
        Intrinsics.checkNotNullExpressionValue(ctx, "context!!");
        MediaGridAdapter adapter;
        adapter = new MediaGridAdapter(ctx);
        // Item clicks go to FinishActivityClickListener, which receives this fragment.
        adapter.itemClickListener = new FinishActivityClickListener(this);
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.rv_short_video))).setAdapter(adapter);

        ArrayList items = new ArrayList<>();
        final FragmentActivity fragmentActivity = this.requireActivity();
        ShortVideoActivity shortVideoActivity = fragmentActivity instanceof ShortVideoActivity ? (ShortVideoActivity) fragmentActivity : null;

        int openType = 0;
        if (shortVideoActivity != null) {
            openType = shortVideoActivity.getOpenType();
        }
        // The header shows a fixed "128MB" text and gets the fragment manager and the open type.
        items.add(new ShortVideoHeaderAdapter(
                new ShortVideoData("128MB", getFragmentManager(), openType)));

        adapter.setItems(items, true);

        final FragmentActivity fragmentActivity1 = this.requireActivity();
        ShortVideoActivity shortVideoActivity1 = fragmentActivity1 instanceof ShortVideoActivity ? (ShortVideoActivity) fragmentActivity1 : null;
        String code = AppUtils.toCodeString(6, openType);
        // The config for this code comes from the registry. Without a config, or when no loader is
        // made for its platform, this load step is skipped, while the AdManager load below still
        // runs.
        AdConfigItem info = CleanActionRegistry.get(code).getConfig(code);
        if (info != null) {
            AdLoader logic = AdLoaderFactory.create(info.platform, info.placementId, info.adId);
            if (logic != null) {
                // The host activity is passed only when it is a ShortVideoActivity; otherwise null
                // is passed.
                logic.load(code, shortVideoActivity1, null);
            }
        }

        AdManager.getInstance(AppContext.getContext()).loadAd(AppUtils.getCodeString(6, openType), getActivity(), null, 12);
        if (DEBUG) {
            Log.d("ShortVideoActivity", Intrinsics.stringPlus("openType:", openType));
        }
    }
}
