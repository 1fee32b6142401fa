package executor;

/**
 * Runs the work library's background tasks.
 */
public interface TaskExecutor {}
