/*
 * Adapts platform touch-exploration changes to a callback. When exploration toggles, it marks an
 * icon view as important or not important for accessibility, but only when the helper's text view
 * has no input type. Equality and hash follow the wrapped callback, so two listeners around the
 * same callback are equal.
 */
package compat.accessibility;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import callbacks.TouchExplorationHandler;
import textinput.EndIconHelper;
import viewcompat.ViewAccessibilityCompat;

public final class TouchExplorationStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final TouchExplorationCallback delegate;

    public TouchExplorationStateListener(TouchExplorationCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TouchExplorationStateListener)) return false;
        return this.delegate.equals(((TouchExplorationStateListener) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // Assumes the callback is a TouchExplorationHandler whose target is an EndIconHelper; any
        // other type throws ClassCastException here.
        EndIconHelper helper = (EndIconHelper) ((TouchExplorationHandler) this.delegate).target;
        TextView textView = helper.inputView;
        boolean z2 = false;
        if (textView != null) {
            if (textView.getInputType() != 0) {
                z2 = true;
            }
            // only views without an input type follow the touch exploration state
            if (!z2) {
                // Uses View's importantForAccessibility values: 2 (no) while exploration is on, 1
                // (yes) when it is off.
                int i = z ? 2 : 1;
                ViewAccessibilityCompat.setImportantForAccessibility(helper.iconView, i);
            }
        }
    }
}
