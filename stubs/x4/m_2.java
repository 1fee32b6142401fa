// Stand-in (offline) for the store update service: update options (the default ones).
package x4;

public final class m_2 {
    private static final m_2 DEFAULT = new m_2();

    public static m_2 a() {
        return DEFAULT;
    }
}
