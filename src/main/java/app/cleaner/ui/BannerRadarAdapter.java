/*
 * Banner adapter that shows each RubbishGroup as a page with the group's icon inside a radar
 * animation. onCreateHolder inflates one page layout, and the view holder looks up the radar and
 * icon views once. onBindView then fills the icon from the group's bitmap and starts the radar
 * every time a page is bound.
 */
package app.cleaner.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.pub.R;
import com.daldedex.cleaner.pub.ui.widget.RadarLayout;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerRadarAdapter extends BannerAdapter<RubbishGroup, BannerRadarAdapter.RadarViewHolder> {

    public BannerRadarAdapter(List<RubbishGroup> mDatas) {
        super(mDatas);
    }

    @Override
    public RadarViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the page view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.boost_item_memory_speed, parent, false);
        RadarViewHolder rvh = new RadarViewHolder(view);
        return rvh;
    }

    @Override
    public void onBindView(RadarViewHolder holder, RubbishGroup data, int position, int size) {
        holder.iconView.setImageBitmap(data.icon);
        // Every bind rotates the icon to -90 degrees, a quarter turn counter-clockwise.
        holder.iconView.setRotation(-90);
        // startRadar is called on every bind, including when a recycled holder is bound again.
        holder.radarLayout.startRadar();
    }

    public class RadarViewHolder extends RecyclerView.ViewHolder {
        public RadarLayout radarLayout;
        public ImageView iconView;

        /**
         * Both views are looked up once per holder, so binding does no view lookups.
         */
        public RadarViewHolder(@NonNull View itemView) {
            super(itemView);
            radarLayout = itemView.findViewById(R.id.rl_item_app_icon);
            iconView = itemView.findViewById(R.id.img_item_app_icon);
        }
    }

}
