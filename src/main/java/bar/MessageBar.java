package bar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * A message bar at the bottom of a parent view, over Material's BaseTransientBottomBar. BarManager
 * decides when it shows and for how long.
 */
public final class MessageBar extends BaseTransientBottomBar<MessageBar> {
    /** Read in this order: the button style, then the text style. */
    public static final int[] STYLE_ATTRS = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};

    /** The bar's own layout; its first child is the content. */
    public final ViewGroup view;
    /** -2 stays until acted on, -1 short, 0 long, else milliseconds. */
    public int duration;
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;
    public final BarCallback callback = new BarCallback() {
        @Override
        public void show() {
            // BarManager calls this when the bar's turn comes, and it goes straight to the
            // library's show.
            MessageBar.super.show();
        }

        @Override
        public void dismiss(int event) {
            // The library hides the bar and then calls the dismiss callback added in the
            // constructor.
            dispatchDismiss(event);
        }
    };

    // The library's top-level ContentViewCallback, which SnackbarContentLayout implements (the
    // inherited nested name is a narrower interface).
    public MessageBar(Context context, ViewGroup parent, View content,
                      com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
        view = (ViewGroup) getView();
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // BarManager times the bar, so the library keeps it until it is dismissed.
        setDuration(LENGTH_INDEFINITE);
        // Whatever the dismiss event was, BarManager hears of it.
        addCallback(new BaseCallback<MessageBar>() {
            @Override
            public void onDismissed(MessageBar bar, int event) {
                // Frees the slot for the next waiting bar; the wrapper is passed because
                // BarManager compares by identity.
                BarManager.getInstance().onDismissed(callback);
            }
        });
    }
}
