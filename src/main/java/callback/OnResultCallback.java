package callback;

import request.AdRequestResult;

/**
 * Receives the result of an ad request.
 */
public interface OnResultCallback {
    /**
     * Implementations get the finished request result as the only argument.
     */
    void onResult(AdRequestResult requestResult);
}
