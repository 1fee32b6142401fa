package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the connectivity changes that BaseReceiverActivity registers it for while a screen is
 * visible. The screens work offline, so a change needs no action.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Runs on the main thread and returns at once.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
