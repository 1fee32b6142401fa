package compat;

import android.view.View;

/**
 * What a dialog builder holds besides the builder's own settings: the custom view it shows.
 */
public final class DialogParams {
    /**
     * The builder sets this field; it is null until one is assigned.
     */
    public View customView;
}
