package time;

/**
 * Source of the current time.
 */
public interface Clock {}
