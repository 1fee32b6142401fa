package app.main;

/**
 * Exposes a shared one-element int array holding a fixed integer id.
 */
public abstract class AttrIds {
    public static final int[] attrs = {2130969113};
}
