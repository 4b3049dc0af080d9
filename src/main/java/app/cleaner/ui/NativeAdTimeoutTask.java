package app.cleaner.ui;

/**
 * Ends a native request that got no answer within 15 s, as a failure.
 */
public class NativeAdTimeoutTask implements Runnable {
    public final NativeAdLoader2 owner;

    public NativeAdTimeoutTask(NativeAdLoader2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.loading) {
            return;
        }
        // Marked and reset before anyone is told.
        owner.timedOut = true;
        NativeAdLoader2.resetState(owner);
        CleanResult result = new CleanResult("-1001", "load timeout");
        // The request is told before the listener; both get code "-1001" with "load timeout".
        owner.adRequest.onResultFail(result.code, result.message);
        if (owner.adListener != null) {
            owner.adListener.onResult(result);
        }
    }
}
