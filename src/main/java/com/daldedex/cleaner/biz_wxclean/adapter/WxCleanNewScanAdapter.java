/*
 * Drives the rows of the new cleanup-scan list, choosing a layout and bind path from each item's
 * view type. A header row either runs an endless scanning sweep or, once its item is expanded,
 * cancels that sweep and animates into a compact form. Group rows rotate an arrow and delegate
 * clicks to the group item. Checkable and navigation rows show an icon, title, summary and size.
 * Placeholder rows show only an icon and title. Header state lives on the item itself: its holder
 * and its running animator survive across binds, so a later bind can stop the animation an earlier
 * bind started.
 */
package com.daldedex.cleaner.biz_wxclean.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_wxclean.R;

import java.util.List;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.CheckableScanItem;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.ui.NavScanItem;
import app.cleaner.ui.PlaceholderScanItem;
import app.cleaner.ui.ScanGroupItem;
import app.cleaner.ui.VisibilityOnAnimationEnd;
import app.cleaner.ui.WxCleanHeaderItem;

/**
 * Items must report a view type from 0 to 4; a type with no registered case is inflated by the
 * base class but left unbound.
 */
public final class WxCleanNewScanAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public WxCleanNewScanAdapter(List<MultiItemEntity> data) {
        super(data);

        // Each type number here must match its case in convert; the number is the item's view
        // type.
        addItemType(0, R.layout.item_wx_clean_new_scan_header);
        addItemType(1, R.layout.item_wx_clean_new_scan_group);
        addItemType(2, R.layout.item_wx_clean_new_scan_style_checkable);
        addItemType(3, R.layout.item_wx_clean_new_scan_style_nav);
        addItemType(4, R.layout.item_wx_clean_new_scan_placeholder);
    }

    @Override
    public void convert(BaseViewHolder helper, final MultiItemEntity multiItemEntity) {
        // Throws if the holder is null.
        Intrinsics.checkNotNullParameter(helper, "holder");
        // view types as registered in the constructor
        switch (helper.getItemViewType()) {
            case 0: {
                WxCleanHeaderItem headerItem = null;
                if ((multiItemEntity instanceof WxCleanHeaderItem)) {
                    headerItem = (WxCleanHeaderItem) multiItemEntity;
                }
                if (headerItem != null) {
                    Intrinsics.checkNotNullParameter(helper, "holder");
                    // Gives the item access to the live row, so methods such as updateHeaderText
                    // can reach its views.
                    headerItem.viewHolder = helper;
                    headerItem.updateHeaderText();
                    // The expanded branch runs the one-time shrink; otherwise the row scans.
                    if (headerItem.expanded) {
                        helper.itemView.findViewById(R.id.iv_scan_frame).setVisibility(View.GONE);
                        // The sweep stored by the non-expanded branch would otherwise keep running
                        // over the now hidden frame.
                        if (headerItem.animator != null) {
                            headerItem.animator.cancel();
                        }
                        // Passes the pair 110, 50 for the size label and 24, 12 for the unit
                        // label; animateTextSize decides how they are used.
                        headerItem.animateTextSize(helper.itemView.findViewById(R.id.tv_wx_clean_scan_header_size),
                                110,
                                50);
                        headerItem.animateTextSize(helper.itemView.findViewById(R.id.tv_wx_clean_scan_header_unit),
                                24,
                                12);
                        ViewGroup headerView = (ViewGroup) helper.itemView;
                        AppCompatTextView headerSummary = helper.itemView.findViewById(R.id.tv_wx_clean_scan_header_summary);
                        Intrinsics.checkNotNullExpressionValue(headerSummary, "holder.itemView.tv_wx_clean_scan_header_summary");
                        AppCompatImageView iconView = helper.itemView.findViewById(R.id.iv_wx_clean_scan_header_icon);
                        Intrinsics.checkNotNullExpressionValue(iconView, "holder.itemView.iv_wx_clean_scan_header_icon");
                        AppCompatTextView selectSizeView = helper.itemView.findViewById(R.id.tv_wx_clean_scan_header_select_size);
                        Intrinsics.checkNotNullExpressionValue(selectSizeView, "holder.itemView.tv_wx_clean_scan_header_select_size");
                        // Animates the row height from 319dp down to 300dp in pixels over 500 ms,
                        // easing in and out; for example, at density 3 that is 957 px to 900 px.
                        ValueAnimator animator = ValueAnimator.ofInt(AppUtils.dpToPx(319.0F), AppUtils.dpToPx(300.0F));
                        animator.setDuration(500L);
                        animator.setInterpolator((new AccelerateDecelerateInterpolator()));
                        // Each frame passes the current value to applyHeight with the header view.
                        animator.addUpdateListener(
                                (animation) ->
                                        WxCleanHeaderItem.Companion.applyHeight(headerView, animation)
                        );
                        animator.start();
                        // The end listener receives the select-size view; VisibilityOnAnimationEnd
                        // decides what happens to it when the height animation ends.
                        animator.addListener(new VisibilityOnAnimationEnd(selectSizeView));
                    } else {
                        ImageView scanFrameView = helper.itemView.findViewById(R.id.iv_scan_frame);
                        float startY = AppUtils.dpToPx(99.0F);
                        Number targetY;
                        // viewHolder was assigned from the non-null holder above, so in this path
                        // the computed branch is the one taken.
                        if (headerItem.viewHolder == null) {
                            targetY = 0;
                        } else {
                            Intrinsics.checkNotNull(headerItem.viewHolder);
                            int height = headerItem.viewHolder.itemView.getMeasuredHeight();
                            // Sweeps from 99dp down to above the row's top edge; for example, at
                            // density 3 with a measured height of 900 px, it runs from 297 px to
                            // -900 - 594 = -1494 px. Before the first layout the measured height
                            // is 0, so the target is just -2 times startY.
                            targetY = -height - 2 * startY;
                        }
                        if (headerItem.animator != null) {
                            // Stops the sweep started by an earlier bind of this row.
                            headerItem.animator.cancel();
                        }
                        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(scanFrameView,
                                PropertyValuesHolder.ofFloat("translationY", startY, targetY.floatValue()));
                        Intrinsics.checkNotNullExpressionValue(animator,
                                "ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(\"translationY\", startY, targetY.toFloat()))");
                        animator.setDuration(600L);
                        // Repeats until a later bind cancels it; the reference is kept for
                        // that.
                        animator.setRepeatCount(ObjectAnimator.INFINITE);
                        animator.start();
                        headerItem.animator = animator;
                    }
                }
                break;
            }
            case 1: {
                ScanGroupItem groupItem = null;
                if ((multiItemEntity instanceof ScanGroupItem)) {
                    groupItem = (ScanGroupItem) multiItemEntity;
                }
                if (groupItem != null) {
                    Intrinsics.checkNotNullParameter(helper, "holder");
                    Intrinsics.checkNotNullParameter(this, "adapter");
                    int position = helper.getAdapterPosition();
                    // The row at adapter position 1 hides its divider; every other group shows
                    // one.
                    helper.itemView.findViewById(R.id.wx_clean_new_scan_group_divider).setVisibility(position == 1 ? View.GONE : View.VISIBLE);
                    ObjectAnimator arrowAnimator;
                    // The arrow is animated on every bind: from 180 to 360 degrees when expanded,
                    // and from 0 to 180 when collapsed, each over 300 ms.
                    if (groupItem.isExpanded()) {
                        arrowAnimator = ObjectAnimator.ofFloat(helper.itemView.findViewById(R.id.iv_wx_clean_new_scan_group_arrow),
                                "rotation",
                                180f,
                                360f);
                        Intrinsics.checkNotNullExpressionValue(arrowAnimator,
                                "ofFloat(\n                holder.itemView.iv_wx_clean_new_scan_group_arrow,\n                \"rotation\",\n                180f,\n                360f\n            )");
                    } else {
                        arrowAnimator = ObjectAnimator.ofFloat(helper.itemView.findViewById(R.id.iv_wx_clean_new_scan_group_arrow),
                                "rotation",
                                0f,
                                180f);
                        Intrinsics.checkNotNullExpressionValue(arrowAnimator,
                                "ofFloat(\n                holder.itemView.iv_wx_clean_new_scan_group_arrow,\n                \"rotation\",\n                0f,\n                180f\n            )");
                    }
                    arrowAnimator.setDuration(300L);
                    arrowAnimator.start();
                    ((AppCompatTextView) helper.itemView
                            .findViewById(R.id.tv_wx_clean_new_scan_group_title))
                            .setText(AppUtils.getStringById(groupItem.titleResId));
                    // groupItem is reassigned above and so cannot be captured by the lambda; this
                    // copy is effectively final.
                    ScanGroupItem clickedGroup = groupItem;
                    // The group item handles the click and is given the holder and this adapter,
                    // so it can change the list.
                    helper.itemView.setOnClickListener(v -> ScanGroupItem.onGroupClick(
                            clickedGroup,
                            helper,
                            this,
                            v));
                }
                break;
            }
            case 2: {
                CheckableScanItem csiMsg = null;
                if ((multiItemEntity instanceof CheckableScanItem)) {
                    csiMsg = (CheckableScanItem) multiItemEntity;
                }
                if (csiMsg != null) {
                    Intrinsics.checkNotNullParameter(helper, "holder");
                    ((AppCompatImageView) helper.itemView.findViewById(R.id.iv_wx_clean_new_scan_style_checkable_icon)).setImageResource(csiMsg.info.iconRes);
                    ((AppCompatTextView) helper.itemView.findViewById(R.id.tv_wx_clean_new_scan_style_checkable_title)).setText(AppUtils.getStringById(csiMsg.info.titleRes));
                    ((AppCompatTextView) helper.itemView.findViewById(R.id.tv_wx_clean_new_scan_style_checkable_summary)).setText(AppUtils.getStringById(csiMsg.info.summaryRes));
                    ((AppCompatCheckedTextView) helper.itemView.findViewById(R.id.cb_wx_clean_new_scan_style_checkable)).setText(AppUtils.getFormattedString(R.string.wx_clean_new_scan_style_checkable,
                            new Object[]{Intrinsics.stringPlus(AppContext.formatSize(csiMsg.getSelectedSize(), true), (Object) "  ")}));
                    // Final copy for the lambda, since csiMsg is reassigned above.
                    CheckableScanItem clickedItem = csiMsg;
                    // The item receives the holder, so it can refresh this row after toggling.
                    helper.itemView.setOnClickListener(v -> CheckableScanItem.onItemClick(helper, clickedItem, v));
                }
                break;
            }
            case 3: {
                NavScanItem navItem = null;
                if ((multiItemEntity instanceof NavScanItem)) {
                    navItem = (NavScanItem) multiItemEntity;
                }
                if (navItem != null) {
                    Intrinsics.checkNotNullParameter(helper, "holder");
                    ((AppCompatImageView) helper.itemView.findViewById(R.id.iv_wx_clean_new_scan_style_nav_icon)).setImageResource(navItem.info.iconRes);
                    ((AppCompatTextView) helper.itemView.findViewById(R.id.tv_wx_clean_new_scan_style_nav_title)).setText(AppUtils.getStringById(navItem.info.titleRes));
                    ((AppCompatTextView) helper.itemView.findViewById(R.id.tv_wx_clean_new_scan_style_nav_summary)).setText(AppUtils.getStringById(navItem.info.summaryRes));
                    ((AppCompatTextView) helper.itemView.findViewById(R.id.tv_wx_clean_new_scan_nav)).setText(AppContext.formatSize(navItem.info.size, true));
                    // The context is read now so the click handler can start navigation without
                    // the holder.
                    Context context = helper.itemView.getContext();
                    NavScanItem clickedItem = navItem;
                    helper.itemView.setOnClickListener(v -> NavScanItem.onItemClick(context,
                            clickedItem,
                            v));
                }
                break;
            }
            case 4: {
                PlaceholderScanItem placeholderItem = null;
                if ((multiItemEntity instanceof PlaceholderScanItem)) {
                    placeholderItem = (PlaceholderScanItem) multiItemEntity;
                }
                if (placeholderItem != null) {
                    Intrinsics.checkNotNullParameter(helper, "holder");
                    Intrinsics.checkNotNullParameter(this, "adapter");
                    ((AppCompatImageView) helper.itemView.findViewById(R.id.iv_wx_clean_new_scan_placeholder_icon)).setImageResource(placeholderItem.info.iconRes);
                    ((AppCompatTextView) helper.itemView.findViewById(R.id.tv_wx_clean_new_scan_placeholder_title)).setText(AppUtils.getStringById(placeholderItem.info.titleRes));
                }
                break;
            }
        }
    }
}
