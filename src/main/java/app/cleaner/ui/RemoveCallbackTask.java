/*
 * Runnable that removes the pending request filed under the request's tag from the manager's
 * pendingRequests and delivers the callback to it. A null or empty tag, or no entry under the tag,
 * changes nothing. Because the entry is removed before delivery, this task delivers each entry at
 * most once.
 */
package app.cleaner.ui;

import android.text.TextUtils;

public class RemoveCallbackTask implements Runnable {

    public final RequestManager manager;
    public final RequestCallback callback;
    public final RequestInfo request;

    public RemoveCallbackTask(RequestManager requestManager, RequestInfo request, RequestCallback callback) {
        this.manager = requestManager;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(this.request.tag)) {
            PendingRequest pending = this.manager.pendingRequests.remove(this.request.tag);
            if (pending != null) {
                pending.deliver(this.callback);
            }
        }
    }
}
