/*
 * Builds a ripple drawable with no content whose mask is a white oval, inset by the given padding
 * on every side, so the ripple is drawn only inside that oval. Its color comes from the theme's
 * colorControlHighlight attribute. When that attribute does not resolve, the color is transparent.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.milalio.android.R;

import com.google.android.material.resources.MaterialAttributes;

import compat.ColorCompat;

public abstract class RippleFactory {
    public static Drawable create(Context context, int padding) {
        return createRipple(context, padding);
    }

    private static Drawable createRipple(Context context, int padding) {
        GradientDrawable mp = new GradientDrawable();
        mp.setColor(0xFFFFFFFF);
        mp.setShape(GradientDrawable.OVAL);
        // The same padding is applied on all four sides. For example, 8 shrinks the oval by 8
        // pixels from each edge of the bounds.
        InsetDrawable insetDrawable = new InsetDrawable(mp, padding, padding, padding, padding);
        ColorStateList colorStateList = ColorStateList.valueOf(Color.TRANSPARENT);
        int colorControlHighlight = R.attr.colorControlHighlight;
        TypedValue resolve = MaterialAttributes.resolve(context, colorControlHighlight);
        ColorStateList colorStateList2 = null;
        if (resolve != null) {
            int resourceId = resolve.resourceId;
            // A nonzero resourceId means the attribute refers to a color resource, possibly a
            // state list, which is loaded through that id. Otherwise data holds a literal color
            // value.
            if (resourceId != 0) {
                colorStateList2 = ColorCompat.getColorStateList(context, resourceId);
            } else {
                colorStateList2 = ColorStateList.valueOf(resolve.data);
            }
        }
        ColorStateList color = colorStateList2 == null ? colorStateList : colorStateList2;
        return new RippleDrawable(color, null, insetDrawable);
    }
}
