package holders;

/**
 * Holds a platform accessibility info object.
 */
public interface InfoHolder {
    /**
     * Returned as Object, so callers cast it to the platform type.
     */
    Object getInfo();
}
