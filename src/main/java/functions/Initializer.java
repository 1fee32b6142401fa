package functions;

/**
 * Computes a value.
 */
public interface Initializer {
    /**
     * Returns the value as Object, so callers cast it.
     */
    Object invoke();
}
