/*
 * Keeps the controllers listening to one constraint, together with the context and executor it was
 * built with. A ConstraintController adds itself while it tracks work IDs and removes itself once
 * none remain. The LinkedHashSet ignores a repeated add and keeps insertion order.
 */
package constraints;

import android.content.Context;

import java.util.LinkedHashSet;

import executor.TaskExecutor;

/**
 * Keeps the controllers that follow one constraint.
 */
public final class ConstraintTracker {
    public final Context appContext;
    public final TaskExecutor taskExecutor;
    public final LinkedHashSet<ConstraintController> listeners = new LinkedHashSet<>();

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context;
        this.taskExecutor = taskExecutor;
    }

    public void addListener(ConstraintController controller) {
        listeners.add(controller);
    }

    public void removeListener(ConstraintController controller) {
        listeners.remove(controller);
    }
}
