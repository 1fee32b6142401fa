/*
 * Wraps a platform CollectionItemInfo, held as Object, and hands it out through
 * InfoHolder.getInfo.
 */
package compat.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import holders.InfoHolder;

public final class CollectionItemInfoCompat implements InfoHolder {

    public final Object info;

    public CollectionItemInfoCompat(Object obj) {
        this.info = obj;
    }

    /**
     * Builds the platform info with the heading flag always false; only the position, spans and
     * selected come from the caller.
     */
    public static CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int colIndex, int colSpan, boolean selected) {
        return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, colIndex, colSpan, false, selected));
    }

    @Override
    public Object getInfo() {
        return this.info;
    }
}
