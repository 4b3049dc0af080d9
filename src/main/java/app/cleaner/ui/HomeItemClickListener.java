package app.cleaner.ui;

import android.view.View;

/**
 * The home list's item click listener. The suggest cards open their pages themselves and tell this
 * listener of the click; the home page has nothing to add to it.
 */
public class HomeItemClickListener implements MediaGridAdapter.ItemClickListener {
    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view) {
    }
}
