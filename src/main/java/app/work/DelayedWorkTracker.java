/*
 * Bundles a scheduler and a clock with an initially empty timers map; its log tag is built once
 * through Logger's prefix helper.
 */
package app.work;

import time.Clock;

import logging.Logger;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public final HashMap timers;
    public final Scheduler scheduler;
    public final Clock clock;

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public DelayedWorkTracker(Scheduler scheduler, Clock clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.timers = new HashMap();
    }
}
