package bar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows one bar at a time: the current one, and the next one that waits until the current one
 * has gone. Ends a shown bar when its time is up.
 */
public final class BarManager {
    private static BarManager instance;

    public final Object lock = new Object();
    /** Timeout messages carry their record, so they can be removed by it. */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            BarRecord record = (BarRecord) message.obj;
            synchronized (lock) {
                // A timeout can fire after its bar was replaced, so only records still known are
                // ended.
                if (record == currentRecord || record == nextRecord) {
                    cancelRecord(record, 2);
                }
            }
            return true;
        }
    });
    public BarRecord currentRecord;
    public BarRecord nextRecord;

    /**
     * Created on the first call; synchronized so two threads get the same instance.
     */
    public static synchronized BarManager getInstance() {
        if (instance == null) {
            instance = new BarManager();
        }
        return instance;
    }

    public final boolean isCurrent(BarCallback callback) {
        // Compares identity, since records hold their bars only weakly.
        return currentRecord != null && callback != null && currentRecord.callback.get() == callback;
    }

    /** Ends the record's bar after its duration: -1 short, 0 long, -2 never, else milliseconds. */
    public final void scheduleTimeout(BarRecord record) {
        if (record.duration == -2) {
            return;
        }
        // Example: 3000 stays 3000 ms, -1 gives 1500 and 0 gives 2750. Other negatives also give
        // 2750.
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        // Removing first keeps one pending timeout per record, so rescheduling restarts the clock.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }

    /** Tells the record's bar to go away; false when the bar no longer exists. */
    public final boolean cancelRecord(BarRecord record, int event) {
        BarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Makes the next record the current one and shows its bar. Called under the lock. */
    public final void showNext() {
        if (nextRecord == null) {
            return;
        }
        currentRecord = nextRecord;
        nextRecord = null;
        BarCallback callback = currentRecord.callback.get();
        // The bar was collected before its turn. The slot stays empty and no later record is
        // tried, because nextRecord is already cleared.
        if (callback == null) {
            currentRecord = null;
            return;
        }
        callback.show();
        scheduleTimeout(currentRecord);
    }

    /** Called when a bar has gone: the next bar, if any, is shown. */
    public final void onDismissed(BarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                showNext();
            }
        }
    }
}
