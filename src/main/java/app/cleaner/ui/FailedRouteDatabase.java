/*
 * Set of okhttp Routes recorded as failed. The three methods synchronize on the instance, and the
 * LinkedHashSet ignores duplicates and keeps insertion order.
 */
package app.cleaner.ui;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Route;

public final class FailedRouteDatabase {
    public final Set<Route> failedRoutes = new LinkedHashSet<>();

    public synchronized void removeFailedRoute(Route route) {
        failedRoutes.remove(route);
    }

    public synchronized void addFailedRoute(Route route) {
        failedRoutes.add(route);
    }

    public synchronized boolean containsFailedRoute(Route route) {
        return failedRoutes.contains(route);
    }
}
