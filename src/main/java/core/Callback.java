package core;

/**
 * Run when a screen is left: navigateHome says where the user goes next.
 */
public abstract class Callback {
    /**
     * Called once the screen is left; implementations pick the next screen.
     */
    public abstract void navigateHome();
}
