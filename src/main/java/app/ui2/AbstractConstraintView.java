/*
 * Abstract ConstraintLayout base that also implements ViewConstraintListener, leaving those
 * callbacks to subclasses.
 */
package app.ui2;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewsupport.ViewConstraintListener;

public abstract class AbstractConstraintView extends ConstraintLayout implements ViewConstraintListener {
    public static final int INITIAL_STATE = 0;

    protected AbstractConstraintView() {
        super(null, null);
    }
}
