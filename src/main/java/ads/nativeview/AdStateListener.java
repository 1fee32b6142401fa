package ads.nativeview;

/**
 * Supplies a current value on request.
 */
public interface AdStateListener {
    /**
     * Returns the value that is current at the time of the call.
     */
    Object getValue();
}
