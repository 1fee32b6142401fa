package ads.nativeview;

/**
 * A preference key with its value type (0 boolean, 1 int, 2 long, 3 float, other string) and
 * default value.
 */
public final class TypedPreferenceEntry extends AdPreferenceEntry {
    public final int type;
    public final String key;
    /**
     * Paired with type: type 2, for example, goes with a long value.
     */
    public final Object defaultValue;

    public TypedPreferenceEntry(int type, String key, Object defaultValue) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
