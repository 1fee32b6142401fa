/*
 * Radio button with Material defaults. The constructor wraps the context with the default style,
 * applies styleable index 0 as the button tint when present, and reads index 1 as a flag that
 * defaults to false. When the flag is set and no tint exists on attach, a theme-based tint list is
 * built once, cached, and applied.
 */
package app.material.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.milalio.android.R;

import materialutil.MaterialUtils;

import styleable.StyleableArrays;

import support.CommonUtils;

import widget.ButtonTintHelper;

public final class MaterialRadioButton extends AppCompatRadioButton
{
  /**
   * Matched in order and the first match wins, so row i pairs with colour t[i] in
   * getMaterialThemeColorsTintList.
   */
  public static final int[][] stateList = new int[][] {
      {android.R.attr.state_enabled, android.R.attr.state_checked},
      {android.R.attr.state_enabled, -android.R.attr.state_checked},
      {-android.R.attr.state_enabled, android.R.attr.state_checked},
      {-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };

  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs)
  {
    super(CommonUtils
        .wrapContext(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
        attrs);

    // Uses the wrapped, themed context so the attributes below resolve against the default style.
    context = getContext();

    TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, attrs, StyleableArrays.radioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

    if (a.hasValue(0))
    {
      ButtonTintHelper.setButtonTintList(this, MaterialUtils.getColorStateList(context, a, 0));
    }

    useMaterialThemeColors = a.getBoolean(1, false);
    a.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList()
  {
    if (materialTintList == null)
    {
      int[] t = new int[4];

      int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
      int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

      // Checked and enabled uses the full activated colour; unchecked and enabled uses
      // colorOnSurface at 54% over colorSurface; both disabled states use it at 38%.
      t[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0F);
      t[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54F);
      t[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
      t[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);

      materialTintList = new ColorStateList(stateList, t);
    }
    return materialTintList;
  }

  @Override
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();

    // An explicit tint set from index 0 wins, because the theme tint is applied only when none is
    // set.
    if (useMaterialThemeColors && ButtonTintHelper.getButtonTintList(this) == null)
    {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors)
  {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing false clears the button tint to null rather than restoring any earlier tint.
    ButtonTintHelper.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
