package textinput;

import android.view.View;
import android.widget.TextView;

/**
 * The dropdown text field and its end icon.
 */
public final class EndIconHelper {
    public final TextView inputView;
    public final View iconView;

    /**
     * Neither view can be replaced after construction.
     */
    public EndIconHelper(TextView inputView, View iconView) {
        this.inputView = inputView;
        this.iconView = iconView;
    }
}
