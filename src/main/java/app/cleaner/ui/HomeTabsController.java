/*
 * Builds the home screen's bottom tab bar and its fragment pager from a host that supplies the few
 * Activity methods it calls. Three tabs (clean, tool, profile) are created with normal and
 * highlighted icons and shared default and checked colors. They are handed to both the
 * TabBottomLayout and a TabAdapter. A selection listener then switches the FragmentTabView page
 * and records currentIndex. The index restored from a saved Bundle chooses which tab is selected
 * first.
 */
package app.cleaner.ui;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.daldedex.cleaner.biz_home.R;
import com.daldedex.cleaner.common.tab.FragmentTabView;
import com.daldedex.cleaner.ui.tab.bottom.TabBottomLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeTabsController {
  public HostActivity host;
  public TabBottomLayout tabBottomLayout;
  public int currentIndex;
  public FragmentTabView fragmentTabView;
  public List<CleanItem<?>> tabs;

  public HomeTabsController(HostActivity host, @Nullable Bundle savedInstanceState) {
    this.host = host;
    // Without saved state currentIndex stays 0, so the clean tab is selected first.
    if (savedInstanceState != null) {
      currentIndex = savedInstanceState.getInt("SAVED_CURRENT_ID");
    }

    tabBottomLayout = ((TabBottomLayout) host.findViewById(R.id.tab_bottom_layout));
    // Dark mode gives the tab bar an alpha of 0.85; light mode gives 0.
    float alpha = AppUtils.isDarkMode() ? 0.85f : 0.0f;
    tabBottomLayout.setTabAlpha(alpha);

    tabs = new ArrayList<>();
    // Both colors are shared by all three tabs: one for the normal state and one for the checked
    // state.
    int defaultColor = host.getResources().getColor(R.color.tabBottomDefaultColor);
    int checkedColor = host.getResources().getColor(R.color.tabBottomTintColor);
    CleanItem<Integer> homeTab = new CleanItem<>(host.getString(R.string.home_tab_clean),
        BitmapFactory.decodeResource(host.getResources(), R.drawable.home_tab_clean_normal),
        BitmapFactory.decodeResource(host.getResources(), R.drawable.home_tab_clean_highlight),
        defaultColor, checkedColor);
    homeTab.targetFragment = HomeFragment.class;

    CleanItem<Integer> toolTab = new CleanItem<>(host.getString(R.string.home_tab_tool),
        BitmapFactory.decodeResource(host.getResources(), R.drawable.home_tab_tool_normal),
        BitmapFactory.decodeResource(host.getResources(), R.drawable.home_tab_tool_highlight),
        defaultColor, checkedColor);
    toolTab.targetFragment = ToolFragment.class;

    CleanItem<Integer> profileTab = new CleanItem<>(host.getString(R.string.home_tab_profile),
        BitmapFactory.decodeResource(host.getResources(), R.drawable.home_tab_profile_normal),
        BitmapFactory.decodeResource(host.getResources(), R.drawable.home_tab_profile_highlight),
        defaultColor, checkedColor);
    profileTab.targetFragment = ProfileFragment.class;

    // The order of these adds sets tab positions 0, 1 and 2, which are the indices used by
    // currentIndex and the pager.
    tabs.add(homeTab);
    tabs.add(toolTab);
    tabs.add(profileTab);
    tabBottomLayout.setTabs(tabs);

    TabAdapter tabAdapter = new TabAdapter(host.getSupportFragmentManager(), tabs);
    fragmentTabView = ((FragmentTabView) host.findViewById(R.id.fragment_tab_view));
    fragmentTabView.setAdapter(tabAdapter);

    // Keeps the pager and currentIndex in step with the tab bar; position is the index into tabs.
    tabBottomLayout.addSelectionListener((position, prevChecked, checked) -> {
      fragmentTabView.setCurrentItem(position);
      currentIndex = position;
    });
    // currentIndex must be 0 to 2; a restored value outside that range makes tabs.get throw
    // IndexOutOfBoundsException.
    tabBottomLayout.selectTab(tabs.get(currentIndex));
  }

  /**
   * Lists only the Activity methods the controller calls.
   */
  public interface HostActivity {
    FragmentManager getSupportFragmentManager();
    <T extends View> T findViewById(@IdRes int id);
    Resources getResources();

    @SuppressWarnings("SameParameterValue")
    String getString(@StringRes int resId);
  }
}
