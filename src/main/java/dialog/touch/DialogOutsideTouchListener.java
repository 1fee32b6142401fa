/*
 * Touch listener that lets a dialog treat touches outside its content area as outside touches.
 * Touches inside the content rectangle, shifted by the stored rect's left and top, return false
 * and get normal handling. Other touches are copied, rewritten and passed to Dialog.onTouchEvent.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {

	public final Dialog dialog;
	public final int left;
	public final int top;
	/**
	 * Window touch slop in pixels; the synthetic touch below Android P is placed just beyond it.
	 */
	public final int touchSlop;

	public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
		this.dialog = dialog;
		this.left = rect.left;
		this.top = rect.top;
		ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
		this.touchSlop = viewConfiguration.getScaledWindowTouchSlop();
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		View findViewById = view.findViewById(android.R.id.content);
		float left = this.left + findViewById.getLeft();
		float f2 = this.top + findViewById.getTop();
		if (new RectF(left, f2, left + findViewById.getWidth(), f2 + findViewById.getHeight()).contains(event.getX(), event.getY())) {
			return false;
		}
		// Works on a copy so the event delivered to the view is left unchanged.
		MotionEvent defaultEvent = MotionEvent.obtain(event);
		// A release outside the content is marked as an outside touch.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			defaultEvent.setAction(MotionEvent.ACTION_OUTSIDE);
		}
		// Below Android P the copy becomes a DOWN at (-slop-1, -slop-1), for example (-9, -9) with
		// a slop of 8, which lies beyond the window edge plus slop.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			defaultEvent.setAction(MotionEvent.ACTION_DOWN);
			defaultEvent.setLocation((float) ((-this.touchSlop) - 1), (float) ((-this.touchSlop) - 1));
		}
		view.performClick();
		return this.dialog.onTouchEvent(defaultEvent);
	}
}
