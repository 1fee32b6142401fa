package randomsource;

import java.util.Random;

/**
 * A source of random numbers backed by a platform Random chosen by the subclass.
 */
public abstract class RandomSourceBase {
    /**
     * The subclass picks the Random; this class holds no state.
     */
    public abstract Random getRandom();
}
