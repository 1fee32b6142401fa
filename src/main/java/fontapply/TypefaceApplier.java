package fontapply;

/**
 * Applies a loaded typeface to its target, a CollapsingTextState.
 */
public final class TypefaceApplier {
    /**
     * Held as Object, so nothing here checks that it is a CollapsingTextState.
     */
    public final Object target;

    public TypefaceApplier(Object target) {
        this.target = target;
    }
}
