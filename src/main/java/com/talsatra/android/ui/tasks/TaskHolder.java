package com.talsatra.android.ui.tasks;

import com.talsatra.android.ui.SimpleTaskCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the running tasks of an activity across its recreation: on detach the tasks lose their
 * callbacks, on attach each task gets a callback built for the new activity.
 */
public class TaskHolder<ActivityType> {

  private final List<TaskInstance<?, ?, ?>> taskInstances = new ArrayList<>();

  public TaskHolder() {
  }

  /** Adds a task and attaches its callback, built for the given activity. */
  public synchronized <A extends ActivityType> void addTaskHolder(TaskInstance<?, ?, A> taskInstance, A activity) {
    taskInstances.add(taskInstance);
    taskInstance.attach(activity);
  }

  /** Re-attaches every held task to the given (new) activity. */
  @SuppressWarnings("unchecked")
  public synchronized void attach(ActivityType activity) {
    for (TaskInstance<?, ?, ?> taskInstance : taskInstances) {
      ((TaskInstance<?, ?, ActivityType>) taskInstance).attach(activity);
    }
  }

  public synchronized void detach() {
    for (TaskInstance<?, ?, ?> taskInstance : taskInstances) {
      taskInstance.detach();
    }
  }

  /** Forgets a finished task. */
  public synchronized void completeTask(InjectingAsyncTask<?> task) {
    Iterator<TaskInstance<?, ?, ?>> iterator = taskInstances.iterator();
    while (iterator.hasNext()) {
      if (iterator.next().getTask() == task) {
        iterator.remove();
      }
    }
  }

  public synchronized boolean containsTasksOfType(Class<?> taskType) {
    return !getTasksOfType(taskType).isEmpty();
  }

  public synchronized <T> List<T> getTasksOfType(Class<T> taskType) {
    List<T> tasks = new ArrayList<>();
    for (TaskInstance<?, ?, ?> taskInstance : taskInstances) {
      if (taskType.isInstance(taskInstance.getTask())) {
        tasks.add(taskType.cast(taskInstance.getTask()));
      }
    }
    return tasks;
  }

  /** Cancels and forgets every held task of the given type. */
  public synchronized void cancelTasksOfType(Class<?> taskType) {
    Iterator<TaskInstance<?, ?, ?>> iterator = taskInstances.iterator();
    while (iterator.hasNext()) {
      TaskInstance<?, ?, ?> taskInstance = iterator.next();
      if (taskType.isInstance(taskInstance.getTask())) {
        taskInstance.detach();
        try {
          taskInstance.getTask().cancel(true);
        } catch (UnsupportedOperationException notStarted) {
          // never executed, nothing to cancel
        }
        iterator.remove();
      }
    }
  }

  /**
   * A held task together with the way to build its callback for a given activity instance.
   */
  public abstract static class TaskInstance<ReturnType, TaskType extends InjectingAsyncTask<ReturnType>, A> {

    private final TaskType task;

    public TaskInstance(TaskType task) {
      this.task = task;
    }

    public TaskType getTask() {
      return task;
    }

    protected abstract SimpleTaskCallback<ReturnType> getTaskCallback(A activity);

    @SuppressWarnings("unchecked")
    void attach(A activity) {
      if (task instanceof ActivityBackedTask) {
        ((ActivityBackedTask<ReturnType>) task).attachCallback(getTaskCallback(activity));
      }
    }

    void detach() {
      if (task instanceof ActivityBackedTask) {
        ((ActivityBackedTask<?>) task).detachCallback();
      }
    }
  }
}
