/*
 * Pages a fixed list of CleanBaseFragment objects, with titles taken from a parallel list.
 */
package app.cleaner.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    public List<CleanBaseFragment> fragments;

    public List<String> titles;

    public FragmentTabAdapter(FragmentManager fm,
            List<CleanBaseFragment> fragments, List<String> titles) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the setUserVisibleHint callbacks on the pages
        // rather than limiting the resumed state to the current page.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list yields an empty title for the extra pages
        // instead of throwing.
        if (position < titles.size()) {
            return titles.get(position);
        }
        return "";
    }

}
