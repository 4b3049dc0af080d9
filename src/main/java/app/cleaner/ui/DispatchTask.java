/*
 * Runnable that, when run, passes its stored action string to the listener held by the dispatcher
 * it was given.
 */
package app.cleaner.ui;

public final class DispatchTask implements Runnable {
  public ActionDispatcher dispatcher;
  public String action;

  public DispatchTask(ActionDispatcher dispatcher, String s) {
    this.dispatcher = dispatcher;
    this.action = s;
  }

  @Override
  public final void run() {
    this.dispatcher.listener.onAction(this.action);
  }
}
