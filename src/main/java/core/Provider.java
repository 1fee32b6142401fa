package core;

/**
 * Supplies one object on request.
 */
public interface Provider {
    /**
     * Returns Object, so callers cast it to the type they expect.
     */
    Object get();
}
