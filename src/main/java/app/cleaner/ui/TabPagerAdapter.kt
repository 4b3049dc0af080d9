/*
 * Pages a fixed list of fragments with matching titles. The page count comes from titles and
 * getItem indexes fragments, so fragments needs at least as many entries as titles. Before each
 * page is created, instantiateItem empties two lists held by the pager superclass and then hands
 * off to the superclass.
 */
package app.cleaner.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.lang.reflect.Field

internal class TabPagerAdapter(fm: FragmentManager, val titles: MutableList<String>, val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * Clears the superclass's cached fragments and saved states via reflection
     * before instantiating the item.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        try {
            // Fields are looked up by name on the direct superclass. If mFragments is missing,
            // mSavedState is not cleared either. In both failure cases the exception is only
            // printed and super.instantiateItem still runs.
            var f: Field = javaClass.superclass.getDeclaredField("mFragments")
            f.isAccessible = true
            val fragments = f[this] as ArrayList<Fragment>
            fragments.clear()
            f = javaClass.superclass.getDeclaredField("mSavedState")
            f.isAccessible = true
            val savedState = f[this] as ArrayList<Fragment.SavedState>
            savedState.clear()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return super.instantiateItem(container, position)
    }
}
