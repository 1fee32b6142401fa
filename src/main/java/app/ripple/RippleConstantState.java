/*
 * Shared state for ripple wrapper drawables. newDrawable copies this state, giving the copy a
 * fresh drawable built from the wrapped entry's own constant state and the same mutated flag, and
 * wraps that copy in a RippleWrapperDrawable.
 */
package app.ripple;

import android.graphics.drawable.Drawable;

import shape.AdPreferenceEntry;

public final class RippleConstantState extends Drawable.ConstantState {

	public final AdPreferenceEntry drawable;
	public boolean mutated;
	
	public RippleConstantState(AdPreferenceEntry adPreferenceEntry) {
		this.drawable = adPreferenceEntry;
		this.mutated = false;
	}
	
	public RippleConstantState(RippleConstantState rippleConstantState) {
		this.drawable = (AdPreferenceEntry) rippleConstantState.drawable.constantState.newDrawable();
		this.mutated = rippleConstantState.mutated;
	}

	@Override
	public final int getChangingConfigurations() {
		return 0;
	}

	@Override
	public final Drawable newDrawable() {
		return new RippleWrapperDrawable(new RippleConstantState(this));
	}
}
