/*
 * ViewPager adapter that inflates one preview page per FileItem and loads the item's path into the
 * page's cover ImageView through ImageRequests. Each page view is also the key object, so
 * isViewFromObject and destroyItem work on the view directly.
 */
package app.cleaner.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.daldedex.spacefile.R;

import java.util.ArrayList;

/**
 * Image preview adapter.
 */
public class ImagePreviewAdapter extends PagerAdapter {

    public ArrayList<FileItem> previews;
    public Context context;

    public ImagePreviewAdapter(Context context, ArrayList<FileItem> previews) {
        this.previews = previews;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so removing it detaches the
        // page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return previews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container,
            int position) {
        String imagePath = previews.get(position).path;
        // The layout is inflated with a null root, and the view is added to the container further
        // down.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.space_common_fragment_file_preview, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.preview_cover);

        // The image is requested only when the path is non-empty and the call runs on the main
        // thread; otherwise the page is added without an image.
        if (!TextUtils.isEmpty(imagePath) && Looper.myLooper() == Looper.getMainLooper()) {
            try {
                ImageRequest<Drawable> builder = ImageRequests
                        .with(ImageLoader.appContext)
                        .asDrawable();
                builder.load(imagePath);
                builder.into(imageView);
            } catch (Exception e1) {
                // A load failure is only printed, and the page is still added and returned.
                e1.printStackTrace();
            }
        }

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
