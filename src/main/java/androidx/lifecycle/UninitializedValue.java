package androidx.lifecycle;

/**
 * Marks a lazy value that is not computed yet.
 */
public final class UninitializedValue {
    /**
     * Compared by identity, so a computed null stays distinct from a value not yet computed.
     */
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
