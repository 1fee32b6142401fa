/*
 * A ConstraintController with no behavior of its own; it only passes the context and executor to
 * the base class.
 */
package constraints;

import android.content.Context;

import executor.TaskExecutor;

public final class NetworkConstraintController extends ConstraintController {
    public NetworkConstraintController(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}
