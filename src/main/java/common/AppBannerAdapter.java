package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.biz_powersave.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.cleaner.ui.PowerAppItem;

/**
 * The power-save scene's banner pages: one app icon each; an item without an icon shows the
 * system's default app icon.
 */
public class AppBannerAdapter extends BannerAdapter<PowerAppItem, AppBannerAdapter.IconHolder> {

    public AppBannerAdapter(List<PowerAppItem> items) {
        super(items);
    }

    @Override
    public IconHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: the banner's RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.power_save_item_app, parent, false);
        return new IconHolder(view);
    }

    /**
     * The banner is turned 90 degrees to scroll vertically, so the icon is turned back.
     */
    @Override
    public void onBindView(IconHolder holder, PowerAppItem data, int position, int size) {
        // An item without an icon still shows something.
        if (data.icon != null) {
            holder.iconView.setImageBitmap(data.icon);
        } else {
            holder.iconView.setImageResource(android.R.drawable.sym_def_app_icon);
        }
        // Set on every bind, so a reused holder is always turned back.
        holder.iconView.setRotation(-90);
    }

    public static class IconHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;

        public IconHolder(@NonNull View itemView) {
            super(itemView);
            // The layout power_save_item_app must have this id, or iconView is null.
            iconView = itemView.findViewById(R.id.iv_power_save_app);
        }
    }
}
