/*
 * Abstract checked exception whose message is the status code, a colon, then the status message,
 * or nothing after the colon when that message is null.
 */
package common.exceptions;

import com.google.android.gms.common.api.Status;

public abstract class ApiStatusException extends Exception {
	public ApiStatusException(Status status) {
		super(status.statusCode + ": " + (status.statusMessage == null ? "" : status.statusMessage));
	}
}
