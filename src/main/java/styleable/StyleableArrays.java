package styleable;

import com.milalio.android.R;

/**
 * Attribute arrays for obtainStyledAttributes; results are read by position in the array.
 */
public final class StyleableArrays {
    private StyleableArrays() {
    }

    /**
     * Index 0 is buttonTint, 1 useMaterialThemeColors (the order MaterialRadioButton reads them
     * in, which need not be the order of R.styleable.MaterialRadioButton).
     */
    public static final int[] radioButton = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
}
