/*
 * Runnable that sets the ProximaViewPager's scroll state to 0 and then calls its f method, in that
 * order.
 */
package app.cleaner.ui;

import com.alvalix.proxima.core.view.ProximaViewPager;

public class PagerScrollRunnable implements Runnable {
    public final ProximaViewPager pager;

    public PagerScrollRunnable(ProximaViewPager proximaViewPager) {
        this.pager = proximaViewPager;
    }

    @Override
    public void run() {
        this.pager.setScrollState(0);
        this.pager.f();
    }
}
