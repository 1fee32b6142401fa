/*
 * Gives each calling thread its own ThreadLocalRandom as the random source.
 */
package app.random;

import randomsource.RandomSourceBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomSourceBase {

    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
