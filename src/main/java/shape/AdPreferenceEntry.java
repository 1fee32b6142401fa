package shape;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The shape drawable a ripple draws; its constant state makes copies of the same class.
 */
public class AdPreferenceEntry extends MaterialShapeDrawable {
    public final Drawable.ConstantState constantState = new EntryState();

    public AdPreferenceEntry(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    /**
     * A copy has the same shape and fill color.
     */
    final class EntryState extends Drawable.ConstantState {
        @Override
        public Drawable newDrawable() {
            // Inner class: the copy takes the outer drawable's shape and fill color as they are
            // when newDrawable is called; other state is not copied.
            AdPreferenceEntry copy = new AdPreferenceEntry(getShapeAppearanceModel());
            copy.setFillColor(getFillColor());
            return copy;
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
