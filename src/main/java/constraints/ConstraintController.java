package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import executor.TaskExecutor;

/**
 * Follows one constraint for a set of work IDs. currentValue is the constraint's last known state
 * (Boolean.TRUE when it is met), null until one is known.
 */
public abstract class ConstraintController {
    public final ConstraintTracker constraintTracker;
    public final ArrayList<String> matchingWorkSpecIds = new ArrayList<>();
    public Object currentValue;
    public ConstraintsCallback callback;

    public ConstraintController(Context context, TaskExecutor taskExecutor) {
        this.constraintTracker = new ConstraintTracker(context, taskExecutor);
    }

    /**
     * Any value other than Boolean.TRUE counts as constrained, including null and Boolean.FALSE.
     */
    public boolean isConstrained(Object value) {
        return !Boolean.TRUE.equals(value);
    }

    /**
     * Tracks the given work IDs, listening to the tracker only while there are any.
     */
    public void replace(Collection workSpecIds) {
        // The IDs are replaced, not merged, and an empty collection unregisters this controller
        // from the tracker.
        matchingWorkSpecIds.clear();
        matchingWorkSpecIds.addAll(workSpecIds);
        if (matchingWorkSpecIds.isEmpty()) {
            constraintTracker.removeListener(this);
        } else {
            constraintTracker.addListener(this);
        }
        // Reports at once with the last known value, so newly tracked IDs need no fresh change.
        updateCallback(callback, currentValue);
    }

    /**
     * Tells the callback the tracked IDs when the value meets the constraint.
     */
    public void updateCallback(ConstraintsCallback callback, Object value) {
        // Nothing is sent while the value is unknown, the constraint is unmet, or no IDs are
        // tracked. The callback gets a copy, so it cannot alter this list.
        if (callback != null && !matchingWorkSpecIds.isEmpty() && value != null && !isConstrained(value)) {
            callback.onWorkSpecsChanged(new ArrayList(matchingWorkSpecIds));
        }
    }
}
