package com.talsatra.android.service.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Receiver that gets notified when the network state changes.
 * <p/>
 * The update listener and the last known network status are held statically.
 */
@Singleton
public class NetworkChangeReceiverImpl extends NetworkChangeReceiver {

    @Inject
    public NetworkChangeReceiverImpl() {
        // empty so injectable
    }

    public static final IntentFilter INTENT = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    public static enum NetworkStatus {
        OFFLINE, ONLINE
    }

    /**
     * Shared by every instance and null until getNetworkStatus(Context) first runs, so before that
     * isOnline() is false and getNetworkStatus() returns null.
     */
    private static NetworkStatus status;

    private static OnNetworkChangeListener listener;

    @Override
    public void setOnNetworkChangeListener(OnNetworkChangeListener listener, Context activityContext) {
        // The listener is static, so setting it replaces the one used by every instance.
        NetworkChangeReceiverImpl.listener = listener;

        // Now force a callback to the listener so we get the current state
        onReceive(activityContext, null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // if we were asked to just revalidate the status without updating listeners
        if (intent != null && intent.getBooleanExtra("EXTRA_FORCE_UPDATE", false)) {

            // A forced update only refreshes the static status and never calls the listener, even
            // when one is set.
            getNetworkStatus(context);

        } else {

            // Without a listener the status is not refreshed either.
            if (listener == null) {
                Timber.d("Ignoring events because we don't have a listener.");
                return;
            }

            getNetworkStatus(context);

            if (NetworkStatus.ONLINE == status) {
                listener.onGainedConnectivity();
            } else {
                listener.onLostConnectivity();
            }
        }
    }

    @Override
    public final NetworkStatus getNetworkStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        //Check the master background data setting
        boolean backgroundEnabled = cm.getBackgroundDataSetting();

        // ONLINE needs the background data setting on and a connected active network; no active
        // network means OFFLINE.
        status = (backgroundEnabled && ni != null && ni.isConnected()) ? NetworkStatus.ONLINE : NetworkStatus.OFFLINE;
        return status;
    }


    @Override
    public final boolean isOnline() {
        return status == NetworkStatus.ONLINE;
    }

    @Override
    public NetworkStatus getNetworkStatus() {
        return status;
    }

}
