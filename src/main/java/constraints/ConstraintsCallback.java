package constraints;

import java.util.ArrayList;

/**
 * Told the work IDs whose constraint a controller now finds met.
 */
public interface ConstraintsCallback {
    void onWorkSpecsChanged(ArrayList workSpecIds);
}
