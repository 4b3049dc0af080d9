/*
 * Queued call that tells the connection's push observer that a pushed stream was reset with the
 * given error code. It then removes that stream id from the connection's pending push requests
 * while holding the connection's monitor.
 */
package app.cleaner.ui;

/* *
* 任务请求
*
*
* */
public class TaskRequest extends BaseCall {
    public final Http2Connection owner;
    public final int id;
    public final ErrorCode callback;

//构造器
    public TaskRequest(Http2Connection connection, String name, Object[] args, int id, ErrorCode callback) {
        super(name, args);
        this.owner = connection;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public void execute() {
        ((StreamResetListener)this.owner.pushObserver).onReset(this.id, this.callback);
        synchronized(this.owner) {
            this.owner.pushRequests.remove(this.id);
        }

    }

}
