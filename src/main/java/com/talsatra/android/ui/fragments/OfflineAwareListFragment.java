package com.talsatra.android.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;

import javax.inject.Inject;

/**
 * List fragment that follows the device's connectivity: while offline it asks its activity to show
 * the offline status view (when {@link #shouldShowOfflineScreen()}), and once back online it
 * reloads (when {@link #reloadOnGainedConnectivity()}).
 */
public abstract class OfflineAwareListFragment extends ListFragment implements OfflineAwareFragment {

    @Inject NetworkChangeReceiver receiver;
    @Inject SessionManager session;
    @Inject ActivityLock lock;

    private boolean offline;
    private boolean ignoreNetworkStateChanges;

    /**
     * When set, connectivity changes reported by the activity are ignored.
     */
    public void setIgnoreNetworkStateChanges(boolean ignoreNetworkStateChanges) {
        this.ignoreNetworkStateChanges = ignoreNetworkStateChanges;
    }

    @Override
    public void onLostConnectivity() {
        if (ignoreNetworkStateChanges) {
            return;
        }
        offline = true;
        handleOnConnectivityChange();
    }

    @Override
    public void onGainedConnectivity() {
        if (ignoreNetworkStateChanges) {
            return;
        }
        boolean wasOffline = offline;
        offline = false;
        handleOnConnectivityChange();
        if (wasOffline && reloadOnGainedConnectivity() && isAdded()) {
            refresh();
        }
    }

    /**
     * Whether connectivity was lost and has not come back since.
     */
    protected boolean hasGoneOffline() {
        return offline;
    }

    /**
     * Whether items are held: null while nothing has been loaded.
     */
    protected Boolean hasCachedItems() {
        return null;
    }

    protected boolean reloadOnGainedConnectivity() {
        return true;
    }

    protected boolean shouldShowOfflineScreen() {
        return true;
    }

    /**
     * Reloads the list; called when connectivity comes back.
     */
    protected void refresh() {
        // Lists that can reload override this.
    }

    /**
     * Shows or hides the activity's offline status view for the current connectivity.
     */
    protected void handleOnConnectivityChange() {
        FragmentActivity activity = getActivity();
        if (activity instanceof SupportsOfflineStatusView) {
            boolean showOffline = offline && shouldShowOfflineScreen() && !session.isInitialized();
            ((SupportsOfflineStatusView) activity).setOfflineStatusViewVisibility(showOffline ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An activity with a view that replaces its content while offline.
     */
    public interface SupportsOfflineStatusView {

        void setOfflineStatusViewVisibility(int visibility);
    }
}
