package com.milalio.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowLooper;

/** What a user sees and does on a screen as laid out in its window. */
public final class OnScreen {
    /**
     * Holds only static helpers; it is never instantiated.
     */
    private OnScreen() {
    }

    /** The row a list shows at the position; a list with no height shows none. */
    public static View row(ListView list, int position) {
        // Runs pending layout so rows for recent adapter changes exist.
        ShadowLooper.idleMainLooper();
        // Child indexes count from the first visible row; a position off screen, or a list with no
        // height, gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** A field of the screen; one with no height can't be typed into. */
    public static EditText field(Activity screen, int id) {
        ShadowLooper.idleMainLooper();
        EditText field = screen.findViewById(id);
        // Fails for a field that is hidden, inside a hidden parent, or laid out with no height.
        assertTrue(field.isShown() && field.getHeight() > 0);
        return field;
    }

    /** Drags the refresh area down as a user does, which starts the refresh spinner, then refreshes. */
    public static void pullToRefresh(Activity screen, int id) throws Exception {
        ShadowLooper.idleMainLooper();
        SwipeRefreshLayout swipe = screen.findViewById(id);
        int[] at = new int[2];
        swipe.getLocationInWindow(at);
        // Window coordinates, since the events go to the activity: the middle across and a quarter
        // of the way down.
        float x = at[0] + swipe.getWidth() / 2f;
        float y = at[1] + swipe.getHeight() / 4f;
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The short move starts the drag; the long one carries it well past the distance at which
        // release starts a refresh.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y + 20, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, y + 400, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x, y + 400, 0));
        assertTrue(swipe.isRefreshing());
        // The spinner runs the refresh listener at the end of its animation, which runs only as
        // frames are drawn; the host draws none, so the listener is run here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The refresh listener itself must stop the spinner.
        assertFalse(swipe.isRefreshing());
    }
}
