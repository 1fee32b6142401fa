package startup;

/**
 * Thrown when a startup initializer cannot be found or created.
 */
public final class StartupException extends RuntimeException {
    /**
     * Unchecked; the original failure is kept as the cause.
     */
    public StartupException(Throwable cause) {
        super(cause);
    }
}
