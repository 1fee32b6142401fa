/*
 * Decides which work IDs are free to run by asking a fixed set of constraint controllers. Each
 * controller holds the IDs it governs and a current value, and blocks an ID when that value is
 * constrained. replaceWorkSpecs hands the new ID set to every controller and registers this
 * tracker as their callback. Controllers then call onWorkSpecsChanged, which filters the IDs and
 * passes those with all constraints met to the listener. One lock guards every method, so these
 * calls never interleave.
 */
package app.work2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import constraints.BoundedConstraintController;
import constraints.ConstraintController;
import constraints.ConstraintsCallback;
import constraints.NetworkConstraintController;
import constraints.StorageConstraintController;

import executor.TaskExecutor;

import logging.Logger;

public final class WorkConstraintsTracker implements ConstraintsCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final WorkConstraintsListener listener;

    public final ConstraintController[] controllers;
    /**
     * Guards every method; Java monitors are reentrant, so onWorkSpecsChanged can call
     * areConstraintsMet while holding it.
     */
    public final Object lock;

    public WorkConstraintsTracker(
            Context context,
            TaskExecutor taskExecutor,
            WorkConstraintsListener listener
    ) {
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        // Controllers are checked in this array order, and areConstraintsMet reports only the
        // first one that blocks.
        this.controllers = new ConstraintController[]{
                new BoundedConstraintController(appContext, taskExecutor, 0),
                new BoundedConstraintController(appContext, taskExecutor, 1),
                new BoundedConstraintController(appContext, taskExecutor, 4),
                new BoundedConstraintController(appContext, taskExecutor, 2),
                new BoundedConstraintController(appContext, taskExecutor, 3),
                new StorageConstraintController(appContext, taskExecutor),
                new NetworkConstraintController(appContext, taskExecutor)
        };
        this.lock = new Object();
    }

    public final boolean areConstraintsMet(String workDataID) {
        synchronized (lock) {
            final ConstraintController[] controllers = this.controllers;
            for (ConstraintController controller : controllers) {
                Object currentValue = controller.currentValue;
                // A null current value means no reading yet, and it does not block; an ID is held
                // back only when the value is known, constrained and the controller governs that
                // ID.
                if (currentValue != null
                        && controller.isConstrained(currentValue)
                        && controller.matchingWorkSpecIds.contains(workDataID)) {
                    Logger.get().debug(
                            TAG,
                            String.format(
                                    "Work %s constrained by %s",
                                    workDataID,
                                    controller.getClass().getSimpleName()
                            )
                    );

                    return false;
                }
            }

            // Also returned when no controller governs the ID.
            return true;
        }
    }

    public final void onWorkSpecsChanged(ArrayList eligibleWorks) {
        synchronized (lock) {
            // Built fresh on each call, so the listener gets only the IDs from this batch that
            // pass.
            ArrayList newEligibleWorks = new ArrayList();

            for (Object work : eligibleWorks) {
                String workDataID = (String) work;
                if (areConstraintsMet(workDataID)) {
                    Logger.get().debug(
                            TAG,
                            String.format("Constraints met for %s", workDataID)
                    );

                    newEligibleWorks.add(workDataID);
                }
            }

            // The listener is told even when the filtered list is empty, so it can see that
            // nothing is eligible.
            if (listener != null) {
                listener.onAllConstraintsMet(newEligibleWorks);
            }
        }
    }

    public final void replaceWorkSpecs(Collection newUnconstrainedWork) {
        synchronized (lock) {
            // First pass detaches this tracker from each controller, so no controller holds it as
            // callback while its IDs are replaced.
            for (ConstraintController tracker : controllers) {
                if (tracker.callback != null) {
                    tracker.callback = null;
                    tracker.updateCallback(null, tracker.currentValue);
                }
            }

            // Second pass gives every controller the full new collection; each keeps only the IDs
            // it governs.
            for (ConstraintController tracker : controllers) {
                tracker.replace(newUnconstrainedWork);
            }

            // Third pass reattaches this tracker and pushes each controller's current value
            // through updateCallback so its present state is reported at once.
            for (ConstraintController tracker : controllers) {
                if (tracker.callback != this) {
                    tracker.callback = this;
                    tracker.updateCallback(this, tracker.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (lock) {
            for (ConstraintController tracker : this.controllers) {
                // Only controllers that still govern IDs are cleared and stop listening; the rest
                // are left as they are.
                if (!tracker.matchingWorkSpecIds.isEmpty()) {
                    tracker.matchingWorkSpecIds.clear();
                    tracker.constraintTracker.removeListener(tracker);
                }
            }
        }
    }
}
