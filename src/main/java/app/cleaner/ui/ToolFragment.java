/*
 * Home tool tab that lists three tool groups in a vertical list. Once the view exists,
 * onViewCreated gives the tool_home RecyclerView a linear layout manager and a MediaGridAdapter.
 * It then passes the adapter the group holders in the order they are added.
 */
package app.cleaner.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.biz_home.R;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ToolFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // This context goes to the layout manager unchecked; the adapter below gets a context that
        // was checked for null.
        Context context = this.getContext();
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        View view1 = this.getView();
        ((RecyclerView) (view1 == null ? null : view1.findViewById(R.id.tool_home)))
                .setLayoutManager(layoutManager);
        Context context1 = this.getContext();
        // Throws if the fragment has no context, before any adapter is built.
        Intrinsics.checkNotNull(context1);
        Intrinsics.checkNotNullExpressionValue(context1, "context!!");
        final MediaGridAdapter adapter = new MediaGridAdapter(context1);
        View view2 = this.getView();
        ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.tool_home)))
                .setAdapter(adapter);
        Context context2 = this.getContext();
        View divider = new View(context2);
        // -1 is MATCH_PARENT, so the divider spans the full width and is 20 px tall.
        ConstraintLayout.LayoutParams dividerParams = new ConstraintLayout.LayoutParams(-1, 20);
        divider.setLayoutParams(dividerParams);
        divider.setBackgroundResource(R.color.color_1DD18B);
        // Raw list of group holders. The entries are cleanup, optimization and files, each wrapped
        // in its own holder type, and they reach setItems in that order.
        ArrayList adapterData = new ArrayList();
        ToolGroupEntity cleanupGroup = new ToolGroupEntity("空间清理");
        adapterData.add(new CleanItemViewHolder(cleanupGroup));
        ToolGroupEntity optimizeGroup = new ToolGroupEntity("性能优化");
        adapterData.add(new ToolGroupProvider(optimizeGroup));
        ToolGroupEntity fileGroup = new ToolGroupEntity("我的文件");
        adapterData.add(new FileItemViewHolder(fileGroup));
        adapter.setItems(adapterData, true);
    }
}
