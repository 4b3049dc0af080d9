package app.cleaner.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;
import com.daldedex.cleaner.biz_optimization.R;

import java.util.List;

/**
 * The apps the optimisation page is optimising, one row each with icon and name. RemoveItemTask
 * takes them off dataSet one by one.
 */
public class OptAppAdapter extends RecyclerView.Adapter<OptAppAdapter.AppHolder> {
    public final OptimizationMainActivity activity;
    public final List<RubbishGroup> dataSet;

    public OptAppAdapter(OptimizationMainActivity activity, List<RubbishGroup> dataSet) {
        this.activity = activity;
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_opt_app_item, parent, false);
        return new AppHolder(view);
    }

    /**
     * An app without an icon shows the system's default app icon.
     */
    @Override
    public void onBindViewHolder(@NonNull AppHolder holder, int position) {
        RubbishGroup group = dataSet.get(position);
        if (group.icon != null) {
            holder.icon.setImageBitmap(group.icon);
        } else {
            holder.icon.setImageResource(android.R.drawable.sym_def_app_icon);
        }
        holder.name.setText(group.appName);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class AppHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public AppHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_item_icon);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
