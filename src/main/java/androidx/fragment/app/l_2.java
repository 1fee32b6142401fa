/*
 * Fluent AlertDialog.Builder in which each setter returns the same builder so calls chain; a()
 * ends the chain by building the dialog, and o() builds and also shows it.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.milalio.android.R;

import compat.DialogParams;

/**
 * The app's alert dialog builder.
 */
public class l_2 extends AlertDialog.Builder {

    /**
     * Extra dialog settings; a() reads only its customView.
     */
    public final DialogParams d_3 = new DialogParams();

    public l_2(Context context) {
        super(context);
    }

    public final l_2 n(String title) {
        setTitle(title);
        return this;
    }

    public final l_2 k(String message) {
        setMessage(message);
        return this;
    }

    public final l_2 m(String text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public final l_2 l(String text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** The dialog closes only through its buttons. */
    public final l_2 h() {
        setCancelable(false);
        return this;
    }

    public final l_2 i(int iconId) {
        setIcon(iconId);
        return this;
    }

    /** The attention notice. */
    public final l_2 j() {
        // Uses the string resource instead of a caller-supplied message, and like k() it replaces
        // any message set earlier.
        setMessage(R.string.attention_message);
        return this;
    }

    public final AlertDialog a() {
        // The custom view is applied only at build time, so it can be set on these params at any
        // point before a() or o() is called.
        if (d_3.customView != null) {
            setView(d_3.customView);
        }
        return create();
    }

    public final AlertDialog o() {
        AlertDialog dialog = a();
        dialog.show();
        return dialog;
    }
}
