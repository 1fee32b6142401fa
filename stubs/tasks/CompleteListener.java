// Stand-in (offline) for the store and consent services: told when a task is complete, and when the consent information is updated. One type for tasks.CompleteListener and x3.c_2.
package tasks;

public interface CompleteListener {
    void o();
}
