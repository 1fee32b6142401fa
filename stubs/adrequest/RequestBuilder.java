// Stand-in for the ads SDK: the ad request builder, which holds no settings.
package adrequest;

/** Builder of an ad request. */
public final class RequestBuilder {
}
