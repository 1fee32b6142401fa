// Stand-in (offline) for the consent service: its error. One class for consent.ConsentException and u3.t0_2.
package consent;

public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }

    public final FormError toError() {
        return new FormError(code, getMessage());
    }
}
