package ads.nativeview;

/**
 * Ad options handed to an AdBindingAdapter with a remote handle.
 */
public interface AdOptions {}
