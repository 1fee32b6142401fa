/*
 * Static forwarder to ViewCompat that sets a view's importantForAccessibility mode; it holds no
 * state.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAccessibilityCompat {
    private ViewAccessibilityCompat() {
    }

    public static void setImportantForAccessibility(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }
}
