package constraints;

import android.content.Context;

import executor.TaskExecutor;

/**
 * The battery, storage and network controllers, told apart by kind (0 to 4).
 */
public final class BoundedConstraintController extends ConstraintController {
    /**
     * Only labels the controller; the shared logic in ConstraintController never reads it.
     */
    public final int kind;

    public BoundedConstraintController(Context context, TaskExecutor taskExecutor, int kind) {
        super(context, taskExecutor);
        this.kind = kind;
    }
}
