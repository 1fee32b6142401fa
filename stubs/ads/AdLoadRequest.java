// Stand-in for the ads SDK: the ad request, built from its request builder.
package ads;

import adrequest.RequestBuilder;

/** Ad request made from a builder. */
public final class AdLoadRequest {
    public final RequestBuilder builder;

    public AdLoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
