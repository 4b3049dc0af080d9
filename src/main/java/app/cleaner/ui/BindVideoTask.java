package app.cleaner.ui;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.biz_wxclean.R;

/**
 * Shows a frame of a video in its grid cell: the frame is read on the pool and set on the main
 * thread, if the holder still shows that video. A video whose frame cannot be read keeps the
 * empty cell.
 */
public final class BindVideoTask implements Runnable {
    public final WxCleanVideoItemProvider provider;
    public final RecyclerView.ViewHolder holder;

    public BindVideoTask(WxCleanVideoItemProvider provider, RecyclerView.ViewHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public void run() {
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String path = provider.getItem().filePath;
            // A content URI needs the overload that takes a context; a plain path does not.
            if (path.startsWith("content://")) {
                retriever.setDataSource(AppContext.getContext(), Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            // This may return null, in which case the cell keeps its current image.
            frame = retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Release is in its own try, so a failure there does not hide a frame that was
                // already read.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (frame == null) {
            return;
        }
        Bitmap shown = frame;
        AppContext.getMainHandler().post(() -> {
            // The holder may have been recycled for another item by now. In that case the frame is
            // not set.
            if (provider.getHolder() == holder) {
                ((ImageView) holder.itemView.findViewById(R.id.iv_item_wx_clean_detail_video)).setImageBitmap(shown);
            }
        });
    }
}
