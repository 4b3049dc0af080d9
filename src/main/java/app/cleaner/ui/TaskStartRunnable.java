package app.cleaner.ui;

/**
 * Posted to the main thread by ThreadPool.ResultTask before doInBackground runs. ResultTask
 * declares no start hook, so there is nothing to call.
 */
public class TaskStartRunnable implements Runnable {
    public final ThreadPool.ResultTask<?> task;

    public TaskStartRunnable(ThreadPool.ResultTask<?> task) {
        this.task = task;
    }

    /**
     * Empty: running it has no effect on the task.
     */
    @Override
    public void run() {
    }
}
