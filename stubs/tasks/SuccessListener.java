// Stand-in (offline) for the store services: success listener of a task. One type for tasks.SuccessListener and x3.d_2.
package tasks;

public interface SuccessListener {
    void a(Object result);
}
