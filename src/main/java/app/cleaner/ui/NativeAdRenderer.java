/*
 * Binds the views of a native ad layout by looking up each id from an AdViewBinder inside a parent
 * view group. The found views are kept in typed fields and, except for the logo, collected into
 * one list. Any lookup that finds a view of the wrong type turns the whole result into the shared
 * EMPTY renderer.
 */
package app.cleaner.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vibranium.lib.core.widget.NativeBannerView;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRenderer {
    // Falls back to the shared empty renderer when a view id points at a view of the wrong type.
    @NonNull
    public static NativeAdRenderer create(@NonNull ViewGroup parent, @NonNull AdViewBinder adIds) {
        NativeAdRenderer holder = new NativeAdRenderer();
        holder.adIds = adIds;
        holder.container = parent;
        try {
            // findViewById casts to the field's type on assignment, so a view of a mismatching
            // type throws ClassCastException here, which is caught below.
            holder.titleView = parent.findViewById(adIds.titleId);
            holder.descView = parent.findViewById(adIds.descId);
            holder.actionView = parent.findViewById(adIds.actionId);
            holder.iconView = parent.findViewById(adIds.iconId);
            holder.imageView = parent.findViewById(adIds.imageId);
            holder.logoView = parent.findViewById(adIds.logoId);
            String bannerViewType = adIds.bannerViewType;
            holder.bannerView = parent.findViewById(adIds.bannerId);
            parent.findViewById(adIds.extraViewId);
            // Ids that are not found leave null fields, which are left out of the list; the list
            // order is title, description, action, icon, image, banner.
            if (holder.titleView != null) {
                holder.views.add(holder.titleView);
            }
            if (holder.descView != null) {
                holder.views.add(holder.descView);
            }

            if (holder.actionView != null) {
                holder.views.add(holder.actionView);
            }
            if (holder.iconView != null) {
                holder.views.add(holder.iconView);
            }

            if (holder.imageView != null) {
                holder.views.add(holder.imageView);
            }

            if (holder.bannerView != null) {
                holder.views.add(holder.bannerView);
            }
            return holder;
        } catch (ClassCastException e) {
            // Views already found are discarded, and every failed binding returns this same
            // instance.
            return EMPTY;
        }
    }

    /**
     * A renderer whose view fields, container and adIds are all null and whose views list is
     * empty.
     */
    public static NativeAdRenderer EMPTY = new NativeAdRenderer();
    @Nullable
    public TextView titleView;
    @Nullable
    public TextView descView;
    @Nullable
    public TextView actionView;
    @Nullable
    public ImageView iconView;
    @Nullable
    public ImageView imageView;
    @Nullable
    public ImageView logoView;
    @Nullable
    public NativeBannerView bannerView;
    @Nullable
    public ViewGroup container;
    public AdViewBinder adIds;
    /**
     * Holds the non-null views from create in the order they were added; the logo view is never
     * included.
     */
    public List<View> views = new ArrayList<>();
}
