package ads.nativeview;

/**
 * A preference entry; the concrete entry is a TypedPreferenceEntry.
 */
public abstract class AdPreferenceEntry {}
