package app.work;

/**
 * Schedules work.
 */
public interface Scheduler {}
