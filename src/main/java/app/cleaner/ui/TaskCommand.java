/*
 * A named call that, when executed, reports a settings event by passing the owning reader's
 * connection to that connection's listener.
 */
package app.cleaner.ui;

public class TaskCommand extends BaseCall {
    public final Http2Connection.ReaderRunnable owner;

    public TaskCommand(Http2Connection.ReaderRunnable owner, String name, Object... args) {
        super(name, args);
        this.owner = owner;
    }

    @Override
    public void execute() {
        Http2Connection connection = this.owner.connection;
        connection.listener.onSettings(connection);
    }
}
