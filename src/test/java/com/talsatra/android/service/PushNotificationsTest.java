/*
 * Runs the push path end to end. After sign-in and the home screen's session load, a new Firebase
 * token makes the messaging service register the device at the server with its user, token and an
 * RSA public key. The test then builds two messages the way the server would, encrypting each
 * under that key. Only the message addressed to the signed-in user must become a notification,
 * with the hash of its link as the notification id.
 */
package com.talsatra.android.service;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.StandIn;
import com.talsatra.android.ui.HomeActivity;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** J9: the device registers its push token and public key at the server; encrypted messages become notifications. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    server = new StubServer().start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void registersTheDeviceAndShowsOnlyItsAccountsMessages() throws Exception {
    StandIn.signIn(server, "alice", "alice-pass");
    // The home screen loads the session, and the token is handed over only once the session
    // reports initialized.
    Robolectric.buildActivity(HomeActivity.class).setup();
    idleUntil("the session", TalsatraApplication.applicationComponent.getSessionManager()::isInitialized);
    TalsatraFirebaseMessagingService messaging = Robolectric.setupService(TalsatraFirebaseMessagingService.class);
    messaging.onNewToken("device-token-1");

    // Exactly one device entry shows the token was registered once, for the signed-in user.
    JSONArray devices = new JSONObject(server.getStateJson()).getJSONArray("devices");
    assertEquals(1, devices.length());
    JSONObject device = devices.getJSONObject(0);
    assertEquals("alice", device.getString("user"));
    assertEquals("device-token-1", device.getString("deviceToken"));
    // The key arrives as Base64 of an X.509 SubjectPublicKeyInfo encoding, which
    // X509EncodedKeySpec parses into an RSA key.
    PublicKey key = KeyFactory.getInstance("RSA")
        .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(device.getString("publicKey"))));

    String link = server.getBaseUrl() + "/tempo/tasks/task/101";
    messaging.onMessageReceived(message(key, "alice", "New task", "Review the invoice", link));
    // Same key but a different user, and a link with an extra 0 so it would get its own id; no
    // notification results from it.
    messaging.onMessageReceived(message(key, "dave", "Not for this device", "Dropped", link + "0"));

    NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    assertEquals(1, shadowOf(manager).getAllNotifications().size());
    // Notifications are looked up by id, and the one shown uses the hash code of its link.
    Notification shown = shadowOf(manager).getNotification(link.hashCode());
    assertEquals("New task", shown.extras.getString(Notification.EXTRA_TITLE));
    assertNotNull(shown.contentIntent);
  }

  /** A data message as the server sends it: an AES key under the device's RSA key, the payload in AES-GCM. */
  private static RemoteMessage message(PublicKey key, String user, String title, String body, String link) throws Exception {
    // A fresh 128-bit AES key and 96-bit GCM nonce are drawn for each message, so no key and IV
    // pair repeats.
    byte[] aesKey = new byte[16];
    byte[] iv = new byte[12];
    new SecureRandom().nextBytes(aesKey);
    new SecureRandom().nextBytes(iv);
    // Only the AES key goes under RSA with PKCS#1 v1.5 padding; the payload, of any length, goes
    // under AES.
    Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    rsa.init(Cipher.ENCRYPT_MODE, key);
    Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
    // The tag length is 128 bits; doFinal appends the tag to the ciphertext, so the payload field
    // holds both.
    aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
    // The payload JSON names the target user and server host, plus the link, title and body of the
    // notification.
    String json = new JSONObject().put("user", user).put("serverHost", "localhost").put("link", link)
        .put("title", title).put("body", body).toString();
    Base64.Encoder b64 = Base64.getEncoder();
    // The three data fields key, iv and payload are each standard Base64 with padding.
    return new RemoteMessage.Builder("device-token-1@fcm.googleapis.com")
        .addData("key", b64.encodeToString(rsa.doFinal(aesKey)))
        .addData("iv", b64.encodeToString(iv))
        .addData("payload", b64.encodeToString(aes.doFinal(json.getBytes(StandardCharsets.UTF_8))))
        .build();
  }
}
