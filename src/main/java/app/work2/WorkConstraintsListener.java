package app.work2;

import java.util.ArrayList;

/**
 * Told which work IDs have all their constraints met.
 */
public interface WorkConstraintsListener {
    /**
     * Receives a raw list, so callers cast its elements themselves.
     */
    void onAllConstraintsMet(ArrayList workSpecIds);
}
