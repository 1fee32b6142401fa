package core;

/**
 * Builds one object on request from the providers it was given.
 */
public interface Factory {
    /**
     * Returns Object, so callers cast it to the type they expect.
     */
    Object get();
}
