/*
 * Static helper that resolves a color state list resource through AppCompatResources. Its
 * constructor is private, so it is never instantiated.
 */
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorCompat {
    private ColorCompat() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }
}
