package bar;

/**
 * What BarManager tells a bar: to show itself, or to go away with a dismiss event (1 action, 2
 * timeout, 4 consecutive).
 */
public interface BarCallback {
    void show();

    /**
     * BarManager sends 2 when a bar's time runs out.
     */
    void dismiss(int event);
}
