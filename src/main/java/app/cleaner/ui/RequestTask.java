/*
 * A named task that hands a stream's id, buffer, mode and keep-alive flag to the owner's data
 * handler. It then resets that stream with CANCEL and removes its id from the owner's
 * pendingRequests.
 */
package app.cleaner.ui;

import java.io.IOException;

public class RequestTask extends NamedTask {
    public final StreamConnection owner;
    public final int taskId;
    public final DataBuffer options;
    public final int mode;
    public final boolean keepAlive;

    public RequestTask(StreamConnection owner, String msg, Object[] objects, int taskId, DataBuffer options, int mode, boolean keepAlive) {
        super(msg,objects);
        this.owner = owner;
        this.taskId = taskId;
        this.options = options;
        this.mode = mode;
        this.keepAlive = keepAlive;
    }

    @Override
    public void execute() {
        try{
            if(false) throw new IOException();
            ((DefaultDataHandler) this.owner.dataHandler).onData(this.taskId,this.options,this.mode,this.keepAlive);
            // The reset and the removal run only after onData returns.
            this.owner.frameWriter.resetStream(this.taskId, StreamError.CANCEL);
            // The removal holds the owner's monitor while it changes pendingRequests.
            synchronized (this.owner) {
                this.owner.pendingRequests.remove(this.taskId);
            }
        } catch (IOException ignored) {
        }
    }
}
