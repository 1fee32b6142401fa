package ads.nativeview;

/**
 * Ad settings handed to an AdBindingAdapter.
 */
public interface AdSettings {}
