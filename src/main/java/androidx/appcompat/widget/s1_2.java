package androidx.appcompat.widget;

/**
 * DrawableUtils under its shrunk name: its checked state set.
 */
public final class s1_2 {
    public static final int[] a = {android.R.attr.state_checked};

    private s1_2() {
    }
}
