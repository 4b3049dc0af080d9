/*
 * Promise-style task: a result, an error or a cancellation is set once under a lock, and
 * continuations waiting at that moment then run. A continueWith call made after completion
 * dispatches at once. call runs a Callable on an executor and returns the task of a TaskSource,
 * and continueWith chains a continuation whose outcome feeds a new task. Each state change happens
 * inside a synchronized block on lock, and only the first trySet call takes effect.
 */
package app.cleaner.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class Task<TResult> {
    public static final Executor executor;

    static {
        TaskExecutors executors = TaskExecutors.shared;
        ExecutorService executorService = executors.background;
        // Only defaultExecutor is stored; it is the executor used by call and continueWith when
        // the caller passes none.
        executor = executors.defaultExecutor;
        Executor executor2 = MainThreadExecutors.shared.mainThread;
        new Task<>(null);
        new Task<>(Boolean.valueOf(true));
        new Task<>(Boolean.valueOf(false));
        new Task<>(true);
    }

    public final Object lock = new Object();
    /**
     * Set by the first successful trySet call; nothing shown clears it again.
     */
    public boolean completed;
    /**
     * Becomes true when getError returns a non-null error; trySetError resets it to false before
     * running continuations.
     */
    public boolean errorObserved;
    /**
     * Holds continuations until completion, after which runContinuations sets it to null. That is
     * why continueWith checks completion and adds to the list under the same lock.
     */
    public List<TaskContinuation<TResult, Void>> continuations = new ArrayList<>();
    public Exception error;
    public TResult result;
    /**
     * Cleared the first time getError sees an error, which also nulls its task field.
     */
    public ErrorRegistration registration;

    public Task() {
    }

    public Task(TResult result2) {
        // Creates a task that is already completed with the given value.
        trySetResult(result2);
    }

    public Task(boolean cancelled) {
        // true gives a cancelled task with no result; false gives a completed task with a null
        // result.
        if (cancelled) {
            trySetCancelled();
        } else {
            trySetResult(null);
        }
    }

    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
        return call(callable, executor, (TaskCancelToken) null);
    }

    public static void noop() {
    }

    public static <TResult> Task<TResult> call(Callable<TResult> callable, Executor executor) {
        return call(callable, executor, (TaskCancelToken) null);
    }

    public static <TResult> Task<TResult> call(final Callable<TResult> callable, Executor executor, final TaskCancelToken cancelToken) {
        final TaskSource taskSource = new TaskSource();
        try {
            // If execute itself throws, for example on a rejected submission, the exception is
            // wrapped in TaskExecutionException and set as the task's error, so the caller still
            // receives a task.
            executor.execute(new CallableTaskRunnable(taskSource, callable));
        } catch (Exception e) {
            taskSource.setError((Exception) new TaskExecutionException(e));
        }
        return taskSource.getTask();
    }

    public static <TResult> Task<TResult> call(Callable<TResult> callable, TaskCancelToken cancelToken) {
        return call(callable, executor, cancelToken);
    }

    public boolean isCompleted() {
        boolean z;
        // Reading under the lock makes a completion set on another thread visible here.
        synchronized (this.lock) {
            z = this.completed;
        }
        return z;
    }

    public Exception getError() {
        Exception exc;
        synchronized (this.lock) {
            if (this.error != null) {
                this.errorObserved = true;
                if (this.registration != null) {
                    this.registration.task = null;
                    this.registration = null;
                }
            }
            exc = this.error;
        }
        return exc;
    }

    public boolean isFaulted() {
        boolean z;
        synchronized (this.lock) {
            // Goes through getError, so checking for a fault also marks the error as observed.
            z = getError() != null;
        }
        return z;
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(TaskContinuation<TResult, TContinuationResult> continuation) {
        return continueWith(continuation, executor, (TaskCancelToken) null);
    }

    /**
     * Takes lock itself, which is reentrant when called from the trySet methods. It runs the
     * continuations in order on the calling thread, rethrows unchecked exceptions and wraps
     * checked ones in RuntimeException.
     */
    public final void runContinuations() {
        synchronized (this.lock) {
            Iterator<TaskContinuation<TResult, Void>> it = this.continuations.iterator();
            while (it.hasNext()) {
                try {
                    it.next().then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            this.continuations = null;
        }
    }

    public boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            // notifyAll wakes any thread waiting on lock for completion before the continuations
            // run.
            this.lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    public boolean trySetResult(TResult result2) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = result2;
            this.lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    public boolean trySetError(Exception exception) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.error = exception;
            // Reset so that a continuation calling getError marks the error observed. If none
            // does, noop is called, and it does nothing.
            this.errorObserved = false;
            this.lock.notifyAll();
            runContinuations();
            if (!this.errorObserved) {
                noop();
            }
            return true;
        }
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(final TaskContinuation<TResult, TContinuationResult> continuation, Executor executor, TaskCancelToken cancelToken) {
        boolean isCompleted;
        final TaskSource taskSource = new TaskSource();
        synchronized (this.lock) {
            // Completion is checked and the continuation queued within one hold of the lock, so a
            // concurrent trySet cannot slip in between and leave it unrun.
            isCompleted = isCompleted();
            if (!isCompleted) {
                this.continuations.add(new PendingContinuation(this, taskSource, continuation, executor));
            }
        }
        // An already completed task dispatches the continuation outside the lock, straight to the
        // executor.
        if (isCompleted) {
            runContinuation(taskSource, continuation, this, executor);
        }
        return taskSource.getTask();
    }

    public static <TContinuationResult, TResult> void runContinuation(final TaskSource<TContinuationResult> taskSource, final TaskContinuation<TResult, TContinuationResult> continuation, final Task<TResult> task, Executor executor) {
        try {
            // As in call, a failure of the executor itself becomes the returned task's error,
            // wrapped in TaskExecutionException.
            executor.execute(new ContinuationRunnable(taskSource, continuation, task));
        } catch (Exception e) {
            taskSource.setError((Exception) new TaskExecutionException(e));
        }
    }

}
