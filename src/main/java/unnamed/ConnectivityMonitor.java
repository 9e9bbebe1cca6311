/*
 * Tracks whether the device has an active network and tells a listener whenever that state flips.
 * onStart takes a fresh reading and registers a receiver for connectivity broadcasts, and onStop
 * unregisters it; isRegistered makes a repeated start or stop do nothing. The receiver compares
 * each new reading with the stored isConnected and calls the listener only when they differ.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.bumptech.glide.util.Preconditions;

@SuppressWarnings("deprecation")
public final class ConnectivityMonitor implements ExtendedListener {

    private static final String TAG = "ConnectivityMonitor";
    public final Context context;
    public final ConnectivityListener listener;
    public boolean isConnected;
    public boolean isRegistered;

    /**
     * If the stored state is false and the new reading is true, the listener gets true; true
     * followed by true calls nothing.
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            boolean wasConnected = isConnected;
            isConnected = isNetworkConnected(context);
            if (wasConnected != isConnected) {
                Log.isLoggable(TAG, Log.DEBUG);

                listener.onConnectivityStateChanged(isConnected);
            }

        }
    };


    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {
        if (!isRegistered) {
            // Reading before registering sets the baseline, so the first broadcast notifies only
            // if the state changed after start.
            isConnected = this.isNetworkConnected(context);

            try {
                context.registerReceiver(connectivityReceiver, new IntentFilter(
                           "android.net.conn.CONNECTIVITY_CHANGE"));
                isRegistered=true;
            } catch (SecurityException e) {
                Log.isLoggable(TAG, Log.WARN);
            }
        }
    }

    @Override
    public void onStop() {
        if (isRegistered) {
            context.unregisterReceiver(connectivityReceiver);
            isRegistered=false;
        }
    }

    public ConnectivityMonitor(Context context, ConnectivityListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public boolean isNetworkConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Preconditions.checkNotNull(connectivityManager);
        // Starts as true, so a RuntimeException from the query reports connected, while a null
        // active network reports false.
        boolean connected=true;
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isConnected();
        } catch (RuntimeException e) {
            Log.isLoggable(TAG, Log.WARN);
        }
        return connected;
    }
}
