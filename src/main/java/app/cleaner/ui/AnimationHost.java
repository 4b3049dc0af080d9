/*
 * Holds a name-keyed map of MeanCalculator instances, a set of progress listeners and a running
 * flag. The constructor also creates a HostObserver bound to this host.
 */
package app.cleaner.ui;

import androidx.collection.ArraySet;

import com.airbnb.lottie.utils.MeanCalculator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AnimationHost {
    public final Map<String, MeanCalculator> shapes;
    public final Set<ProgressListener> listeners;
    public boolean running = false;

    public AnimationHost() {
        shapes = new HashMap<>();
        listeners = new ArraySet<>(0);
        new HostObserver(this);
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }
}
