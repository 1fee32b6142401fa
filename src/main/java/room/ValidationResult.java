package room;

/**
 * Outcome of a schema check: valid, or the expected and found table descriptions.
 */
public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    /**
     * When isValid is false, expectedFoundMsg is placed in the thrown exception's message.
     */
    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
