package ads.nativeview;

/**
 * The shared default settings object.
 */
public final class AdDefaults {
    public static final AdDefaults INSTANCE = new AdDefaults();

    /**
     * Private so INSTANCE stays the only instance of this class.
     */
    private AdDefaults() {
    }
}
