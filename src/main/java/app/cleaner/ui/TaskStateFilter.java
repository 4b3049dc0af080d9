/*
 * Accepts a task when it is null or its state is -1 or 2.
 */
package app.cleaner.ui;

import androidx.annotation.NonNull;

public class TaskStateFilter implements TaskFilter {
  @Override
  public boolean accept(@NonNull TaskRunner.TaskInfo task, Object... varArgs) {
    return task == null || task.state == -1 || task.state == 2;
  }
}
