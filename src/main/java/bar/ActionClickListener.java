package bar;

import android.view.View;

/** Runs a bar's action, then dismisses the bar (event 1, action). */
public final class ActionClickListener implements View.OnClickListener {
    public final MessageBar bar;
    public final View.OnClickListener listener;

    public ActionClickListener(MessageBar bar, View.OnClickListener listener) {
        this.bar = bar;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // The action runs first, while the bar is still shown; event 1 then dismisses it.
        listener.onClick(v);
        bar.callback.dismiss(1);
    }
}
