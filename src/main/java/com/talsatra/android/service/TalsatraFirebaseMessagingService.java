/*
 * Firebase messaging service. It hands each push message's data map to the notification service
 * and forwards refreshed device tokens for registration. Its collaborators are field-injected in
 * onCreate. A new token is registered only when an account is selected and the network is online.
 */
package com.talsatra.android.service;

import com.talsatra.android.PushNotificationService;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import timber.log.Timber;

/**
 * Receives push messages and hands their data to the notification service; registers a new
 * device token with the server of the selected account when online.
 */
public class TalsatraFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    TalsatraPreferences preferences;
    @Inject
    NetworkChangeReceiverImpl networkChangeReceiver;
    @Inject
    SessionManager session;
    @Inject
    FirebaseRegistrationService firebaseRegistrationService;
    @Inject
    PushNotificationService notificationService;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so every field is set before the base class can
        // deliver a message or a token.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        notificationService.showNotification(remoteMessage.getData());
    }

    @Override
    public void onNewToken(String token) {
        // Either condition drops the token. Nothing in this class keeps it or retries.
        if (preferences.getSelectedAccountId() == null
                || networkChangeReceiver.getNetworkStatus(this) != NetworkChangeReceiverImpl.NetworkStatus.ONLINE) {
            Timber.d("No account or no network; the new push token is registered at the next sign-in.");
            return;
        }
        firebaseRegistrationService.registerNotificationToken(token);
    }
}
