package app.cleaner.ui;

/**
 * Posted to the main thread by ThreadPool.ResultTask with the result of doInBackground: hands
 * it to onResult, then calls onFinished.
 */
public class TaskResultRunnable<T> implements Runnable {
    public final ThreadPool.ResultTask<T> task;
    public final T result;

    public TaskResultRunnable(ThreadPool.ResultTask<T> task, T result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        // onResult always runs before onFinished, in the same main-thread turn.
        task.onResult(result);
        task.onFinished();
    }
}
