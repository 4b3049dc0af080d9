package app.cleaner.ui;

import java.util.ArrayList;

/**
 * Reads a loader's data on the pool thread, then hands it to the loader on the main thread and
 * tells the loader's listeners that it is ready, through the same onStart a repeated start gives
 * them.
 */
public class DataLoadTask implements Runnable {
    public final BaseDataLoader loader;

    public DataLoadTask(BaseDataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // Runs on the pool thread; only the data it returns crosses to the main thread.
        final Object data = loader.readData();
        loader.postIfActive(new Runnable() {
            @Override
            public void run() {
                loader.finished = true;
                loader.onDataReady(data);
                // Iterates a copy, so a listener may add or remove listeners during onStart.
                for (ProgressListener listener : new ArrayList<ProgressListener>(loader.listeners)) {
                    listener.onStart();
                }
            }
        });
    }
}
