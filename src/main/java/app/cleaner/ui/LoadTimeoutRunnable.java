package app.cleaner.ui;

/**
 * Ends a full-screen video load that got no answer within 15 s, as a failure.
 */
public class LoadTimeoutRunnable implements Runnable {
    public final FullVideoAdProvider owner;

    public LoadTimeoutRunnable(FullVideoAdProvider owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A load that has already answered is left alone.
        if (!owner.isLoading) {
            return;
        }
        // The load is cancelled before the failure is reported. The callback gets the same -1001
        // result.
        owner.cancelLoad();
        CleanResult result = new CleanResult("-1001", "load timeout");
        owner.reporter.onResultFail(result.code, result.message);
        if (owner.loadCallback != null) {
            ((FullVideoLoaderListener) owner.loadCallback).onLoadFail(result);
        }
    }
}
