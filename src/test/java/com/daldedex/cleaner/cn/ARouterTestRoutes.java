/*
 * Test routes for ARouter: add registers each given path to one of sixteen empty activity classes
 * by position, and pathOf maps an intent's target class back to its path. A test therefore learns
 * which route the app opened from the started intent alone. Each add call replaces the paths that
 * pathOf knows.
 */
package com.daldedex.cleaner.cn;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Routes for pages that a later step brings: each path goes to a page of its own here, so a test
 * sees which path the app navigated to from the started intent's component.
 */
public final class ARouterTestRoutes {
    /**
     * Empty pages; only their class names matter, as the route targets that pathOf matches.
     */
    public static final class Page0 extends Activity {
    }

    public static final class Page1 extends Activity {
    }

    public static final class Page2 extends Activity {
    }

    public static final class Page3 extends Activity {
    }

    public static final class Page4 extends Activity {
    }

    public static final class Page5 extends Activity {
    }

    public static final class Page6 extends Activity {
    }

    public static final class Page7 extends Activity {
    }

    public static final class Page8 extends Activity {
    }

    public static final class Page9 extends Activity {
    }

    public static final class Page10 extends Activity {
    }

    public static final class Page11 extends Activity {
    }

    public static final class Page12 extends Activity {
    }

    public static final class Page13 extends Activity {
    }

    public static final class Page14 extends Activity {
    }

    public static final class Page15 extends Activity {
    }

    /**
     * Paths map to pages by index, so one add call takes at most sixteen paths.
     */
    private static final Class<?>[] PAGES = {Page0.class, Page1.class, Page2.class, Page3.class, Page4.class,
            Page5.class, Page6.class, Page7.class, Page8.class, Page9.class, Page10.class, Page11.class,
            Page12.class, Page13.class, Page14.class, Page15.class};
    private static String[] paths = new String[0];

    public static void add(String... newPaths) {
        // Replaces rather than appends: a later call reuses Page0 onward, and pathOf forgets the
        // earlier paths.
        paths = newPaths;
        for (int i = 0; i < newPaths.length; i++) {
            String path = newPaths[i];
            Class<?> page = PAGES[i];
            // The group is the first segment: "/common/clean".split("/") gives "", "common",
            // "clean", so index 1 is "common"; a path must start with a slash and have a segment.
            String group = path.split("/")[1];
            // Each path gets a group loader that puts one activity route into the atlas ARouter
            // passes when it loads that group.
            ARouter.getInstance().addRouteGroup(atlas ->
                    atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, page, path, group, -1, Integer.MIN_VALUE)));
        }
    }

    /** The path whose page the intent starts, or null. */
    public static String pathOf(android.content.Intent intent) {
        for (int i = 0; i < paths.length; i++) {
            // Only the pages of the current paths are checked, and the intent must carry a
            // component.
            if (PAGES[i].getName().equals(intent.getComponent().getClassName())) {
                return paths[i];
            }
        }
        return null;
    }
}
