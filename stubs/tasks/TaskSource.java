// Stand-in (offline) for the store services: the source that completes a task. One class for tasks.TaskSource and x3.e_2.
package tasks;

public final class TaskSource {
    public final PendingTask task = new PendingTask();
}
