/*
 * Base activity that applies CompatDelegate defaults on creation. It keeps one
 * ConnectivityReceiver registered for connectivity-change broadcasts from onStart until onStop.
 * Subclasses may override onCreate but must call super; onStart and onStop are final.
 */
package app.main;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDelegate;

import network.ConnectivityReceiver;

public abstract class BaseReceiverActivity extends AppCompatActivity {

    /*
     * Receiver/Listener.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CompatDelegate.applyDefaults();
        getApplicationContext();
    }

    @Override
    public final void onStart() {
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Registering here and unregistering in onStop keeps the pairing one to one.
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        registerReceiver(connectivityReceiver, intentFilter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
