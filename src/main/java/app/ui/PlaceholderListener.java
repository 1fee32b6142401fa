/*
 * ItemListener implementation with no behaviour; the constructor ignores its int argument.
 */
package app.ui;

import callback.ItemListener;

public final class PlaceholderListener implements ItemListener {
    public PlaceholderListener(int v) {
    }
}
