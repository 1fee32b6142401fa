// Stand-in (offline) for the store review and update services: their error.
package failure;

import com.google.android.gms.common.api.Status;

import common.exceptions.ApiStatusException;

import java.util.Locale;

public final class ReviewException extends ApiStatusException {
    public final int errorCode;
    /** 1 for the review service, 0 for the update service. */
    public final int kind;

    public ReviewException(int errorCode, int kind) {
        super(new Status(errorCode, String.format(Locale.US, kind == 1 ? "Review Error(%d)" : "Install Error(%d)", errorCode)));
        this.errorCode = errorCode;
        this.kind = kind;
    }
}
