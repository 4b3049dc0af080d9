/*
 * Swaps tab fragments in one container. showItem hides the current fragment, then shows the
 * fragment tagged for the position or creates it from the tab's class. removeAll drops every
 * tagged fragment. Tags pair the container id with the position, so removeAll finds only the
 * fragments of the container last shown.
 */
package app.cleaner.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Makes each tab's fragment from its item's targetFragment the first time the tab shows, and then
 * hides and shows the made ones, so a tab keeps its state while another is current.
 */
public class TabAdapter {
    private final FragmentManager fragmentManager;
    private final List<CleanItem<?>> tabs;
    private Fragment current;
    private int containerId;

    public TabAdapter(FragmentManager fragmentManager, List<CleanItem<?>> tabs) {
        this.fragmentManager = fragmentManager;
        this.tabs = tabs;
    }

    public int getCount() {
        return tabs.size();
    }

    public Fragment getCurrentFragment() {
        return current;
    }

    public void showItem(ViewGroup container, int position) {
        containerId = container.getId();
        // For container id 7 and position 1 the tag is "7:1", and a later call with that tag finds
        // the fragment instead of making another.
        String tag = containerId + ":" + position;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            try {
                fragment = tabs.get(position).targetFragment.newInstance();
            } catch (ReflectiveOperationException e) {
                // A targetFragment class without an accessible no-argument constructor fails here
                // with an unchecked exception.
                throw new IllegalStateException(e);
            }
            transaction.add(container.getId(), fragment, tag);
        } else {
            transaction.show(fragment);
        }
        current = fragment;
        // Commits at once, so findFragmentByTag sees the new fragment on the next call, even after
        // state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    public void removeAll() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int position = 0; position < tabs.size(); position++) {
            Fragment fragment = fragmentManager.findFragmentByTag(containerId + ":" + position);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        current = null;
    }
}
