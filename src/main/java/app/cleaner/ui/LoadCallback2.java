/*
 * Completion callback for an ad load task: it marks the load state finished and reports success,
 * or the error code, to the listener held by the state's target.
 */
package app.cleaner.ui;

public class LoadCallback2 implements AdLoadTask.Callback {
    public final LoadState state;

    public LoadCallback2(LoadState state) {
        this.state = state;
    }

    @Override
    public void onFinished(int errorCode) {
        // Status 3 is set first, on both success and failure.
        this.state.status = 3;
        if (errorCode == 0) {
            // The target is assumed to be a ListenerHolder; if it has no listener, the result is
            // dropped.
            ListenerHolder holder = (ListenerHolder) this.state.target;
            if (holder.listener != null) {
                holder.listener.onLoaded("0");
                return;
            }
            return;
        }
        ListenerHolder listenerHolder = (ListenerHolder) this.state.target;
        if (listenerHolder.listener != null) {
            listenerHolder.listener.onFailed(errorCode, listenerHolder.source, null);
        }
    }
}
