package app.cleaner.ui;

import android.widget.TextView;

import com.daldedex.cleaner.biz_shortvideo.R;

/**
 * The header row's listener of the short-video scan: adds the size of each video found to the
 * row's total, which the result page reports, and shows the total so far under the title.
 */
public class VideoScanCallback implements ScanProgressListener {
    public final ShortVideoViewHolder holder;
    public final ShortVideoHeaderAdapter adapter;

    public VideoScanCallback(ShortVideoViewHolder holder, ShortVideoHeaderAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSizeFound(long size) {
        // The running total lives on the adapter, so the result page reads the same number shown
        // here. It is only ever added to.
        adapter.totalSize += size;
        TextView summary = holder.itemView.findViewById(R.id.tv_short_video_header_summary);
        // Shown in the formatted form of AppContext.formatSize, refreshed on each video found.
        summary.setText(AppUtils.getFormattedString(R.string.short_video_header_summary,
                AppContext.formatSize(adapter.totalSize, true)));
    }

    @Override
    public void onFinished(long totalSize) {
    }
}
