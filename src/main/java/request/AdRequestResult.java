package request;

import client.AdResponse;

/**
 * The outcome of an ad request, carrying the response to send on.
 */
public interface AdRequestResult {
    AdResponse getResponse();
}
