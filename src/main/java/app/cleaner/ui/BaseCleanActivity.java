/*
 * Base screen for file-cleaning pages that shows one tab per file list. onCreate sets the shared
 * layout, puts the subclass title in the bar, wires the back button and then calls initViews. The
 * subclass later passes its lists to setupTabs, which asks createFragment or
 * createOptionalFragment for a page per list, binds the pages to the pager and tab bar, and styles
 * each tab. All fragments share one SynchronousDataCallback, so a selection made on one tab can be
 * pushed to every tab.
 */
package app.cleaner.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.daldedex.spacefile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseCleanActivity extends BaseActivity {
    public ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * This same list object is handed to SynchronousDataCallback, so the fragments added here are
     * the ones it syncs.
     */
    public ArrayList<CleanBaseFragment> fragments = new ArrayList<>();
    public FragmentTabAdapter pagerAdapter;
    public List<? extends ArrayList<FileItem>> dataLists = new ArrayList<>();
    public String pageTitle = "";
    /**
     * Holds the last type passed to setupTabs, which is forwarded unchanged to every fragment it
     * creates.
     */
    public int currentType;
    public SynchronousDataCallback selectionListener;

    public static final void onBackClicked(BaseCleanActivity activity, View it) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_file_common);
        String title = pageTitle = this.getPageTitle();
        TextView titleBar = this.findViewById(R.id.activity_bar_title);
        titleBar.setText(title);
        View backView = this.findViewById(R.id.fra_back);
        backView.setOnClickListener(v -> onBackClicked(this, v));

        // initViews runs last so subclass code sees the layout, the bar title and pageTitle
        // already set.
        this.initViews();
    }

    public abstract String getPageTitle();

    public abstract void initViews();

    /**
     * A mode of 0 gives every list a fragment from createFragment. Any other value uses
     * createOptionalFragment, which returns null by default, so a subclass that changes the mode
     * must also override it or no tabs are made.
     */
    public int getFragmentMode() {
        return 0;
    }

    /**
     * This must run after the layout is set. Titles and fragments are appended and never cleared,
     * so a second call adds another set of tabs after the first.
     */
    public final void setupTabs(String title, int type, List<? extends ArrayList<FileItem>> localDate) {
        this.dataLists = localDate;
        this.pageTitle = title;
        this.currentType = type;
        View loading = findViewById(R.id.feedback_loading_layout);
        loading.setVisibility(View.GONE);

        // The callback is created before the loop fills fragments, and it still sees them because
        // it keeps the list reference rather than a copy.
        this.selectionListener = new SynchronousDataCallback(this.fragments);

        int index = 0;
        Iterator<? extends ArrayList<FileItem>> iterator = this.dataLists.iterator();
        while (iterator.hasNext()) {
            ArrayList<FileItem> items = iterator.next();
            // Tab titles by list position; the first list and any beyond the fourth count as "all"
            String tabTitle;
            switch (index) {
                case 1:
                    tabTitle = "半年以前";
                    break;
                case 2:
                    tabTitle = "3个月以前";
                    break;
                case 3:
                    tabTitle = "30天之前";
                    break;
                case 4:
                    tabTitle = "最近30天";
                    break;
                default:
                    tabTitle = "全部";
                    break;
            }

            // In optional mode a null fragment is skipped along with its title, so titles and
            // fragments stay in step.
            if (getFragmentMode() == 0) {
                tabTitles.add(tabTitle);
                fragments.add(this.createFragment(index, this.pageTitle, this.currentType, items, this.selectionListener));
            } else {
                CleanBaseFragment fragment = this.createOptionalFragment(index, this.pageTitle, this.currentType, items, this.selectionListener);
                if (null != fragment) {
                    tabTitles.add(tabTitle);
                    fragments.add(fragment);
                }
            }
            ++index;
        }
        this.pagerAdapter = new FragmentTabAdapter(this.getSupportFragmentManager(), this.fragments, this.tabTitles);
        ((ViewPager) this.findViewById(R.id.file_common_viewpager)).setOffscreenPageLimit(this.fragments.size() - 1);
        ((ViewPager) this.findViewById(R.id.file_common_viewpager)).setAdapter(this.pagerAdapter);
        ((TabLayout) this.findViewById(R.id.file_common_tab_layout)).setTabMode(TabLayout.MODE_SCROLLABLE);
        ((TabLayout) this.findViewById(R.id.file_common_tab_layout)).setupWithViewPager((ViewPager) this.findViewById(R.id.file_common_viewpager));

        int last = this.tabTitles.size() - 1;
        if (last >= 0) {
            int position = 0;
            do {
                // Each tab gets the custom text layout, and only the first tab is bolded here.
                TabLayout.Tab tab = ((TabLayout) this.findViewById(R.id.file_common_tab_layout)).getTabAt(position);
                tab.setCustomView(R.layout.space_layout_tablayout_text);

                View customView = tab.getCustomView();
                TextView tabText = customView.findViewById(R.id.text_tab_layout);

                if (position == 0) {
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                tabText.setText(this.tabTitles.get(position));
                position++;
            } while (position <= last);
        }
    }

    public CleanBaseFragment createOptionalFragment(int i, String appPath, int type, List<? extends FileItem> localData, SynchronousDataCallback iSynchronousDataImpl) {

        return null;
    }

    public abstract CleanBaseFragment createFragment(int index, String title, int type, List<? extends FileItem> localData, SynchronousDataCallback callback);

    public static final class SynchronousDataCallback implements BaseCleanActivity.SelectionListener {
        public ArrayList<CleanBaseFragment> fragmentList;

        public SynchronousDataCallback(ArrayList<CleanBaseFragment> fragmentList) {
            this.fragmentList = fragmentList;
        }

        /**
         * Pushes one selection list to each fragment in order, including the one that raised it;
         * with no fragments nothing happens.
         */
        public void dispatchSelection(ArrayList<FileItem> selectedEntryArray) {
            int last = this.fragmentList.size() - 1;

            if (last >= 0) {
                int position = 0;
                do {
                    this.fragmentList.get(position).syncSelection(selectedEntryArray);
                    position++;
                } while (position <= last);
            }
        }
    }

    public interface SelectionListener {
    }
}
