/*
 * Task that writes a reset carrying the stored stream index and ResetCode through the connection's
 * writer, and fails the whole MultiplexConnection if that write throws IOException.
 */
package app.cleaner.ui;

import java.io.IOException;

public class DeferredCall extends BaseCall {

    public final MultiplexConnection receiver;
    public final int             index;
    public final ResetCode value;

    public DeferredCall(MultiplexConnection receiver, String name,
                 Object[] args, int index, ResetCode value) {
        super(name, args);
        this.receiver = receiver;
        this.index = index;
        this.value = value;
    }

    @Override
    public void execute() {
        try {
            // keeps IOException catchable although the writer does not declare it
            if (false) {
                throw (IOException) null;
            }
            receiver.writer.writeReset(index, value);
        } catch (IOException e) {
            // A failed reset write is not retried; the connection as a whole is handed to
            // failConnection.
            MultiplexConnection.failConnection(receiver);
        }
    }

}
