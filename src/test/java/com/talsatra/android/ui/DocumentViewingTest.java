/*
 * Checks that tapping a document link on the signed-in home screen downloads the document and
 * opens it: images go to the app's image viewer, and other types go to an external viewing app
 * through the file provider. signIn starts a fresh server and signs in as alice before each test,
 * and stopServer shuts it down afterwards. tapDocument builds a link the way content does and
 * waits for the intent the home screen starts. serverBytes fetches the same document straight from
 * the server's REST path with basic credentials, so the opened bytes can be compared to the
 * source.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.StandIn.idleUntil;
import static com.talsatra.android.StandIn.idleUntilHomeSettled;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.talsatra.android.StandIn;
import com.talsatra.android.ui.fragments.state.ImageData;
import com.torneno.type.cdt.DocumentDownloadLink;
import com.torneno.type.refs.DocumentRefImpl;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** J32: a document link fetches metadata, then the document (encrypted at rest); images open in-app, others in a viewer app. */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewingTest {
  private StubServer server;
  private HomeActivity home;

  @Before
  public void signIn() throws Exception {
    server = new StubServer().start(0);
    StandIn.signIn(server, "alice", "alice-pass");
    Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class);
    home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    // Waits for the home screen to settle, because the tests tap links through its session.
    idleUntilHomeSettled(home);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void opensAnImageInTheImageViewer() throws Exception {
    Intent started = tapDocument(1L, "site-photo.png");
    assertEquals(ImageViewerActivity.class.getName(), started.getComponent().getClassName());
    // The image list travels as a Parceler-wrapped extra; the first image's local file must hold
    // exactly the server's bytes.
    List<ImageData> images = Parcels.unwrap(started.getParcelableExtra(ApplicationConstants.ImageViewer.EXTRA_IMAGE_LIST));
    assertArrayEquals(serverBytes("1"), Files.readAllBytes(images.get(0).getLocalFile().toPath()));

    ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, started).setup().get();
    // Polls because the image may not be set on a view yet when setup returns.
    idleUntil("the image", () -> findImage(viewer.getWindow().getDecorView()) != null);
    assertTrue(findImage(viewer.getWindow().getDecorView()).getDrawable() instanceof BitmapDrawable);
  }

  @Test
  public void opensOtherDocumentsInAViewerAppThroughTheFileProviderAndKeepsThemEncrypted() throws Exception {
    // Registers an outside activity that handles ACTION_VIEW for application/pdf in the default
    // category, so a viewer app can be resolved for the document.
    IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
    pdf.addDataType("application/pdf");
    pdf.addCategory(Intent.CATEGORY_DEFAULT);
    ComponentName reader = new ComponentName("org.example.reader", "org.example.reader.View");
    shadowOf(home.getPackageManager()).addActivityIfNotPresent(reader);
    shadowOf(home.getPackageManager()).addIntentFilterForActivity(reader, pdf);

    Intent started = tapDocument(2L, "checklist.pdf");
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("application/pdf", started.getType());
    Uri shared = started.getData();
    // Strips everything after the last slash, so only the provider authority and the temp
    // directory are compared; the file name is not fixed.
    assertEquals("content://com.iem.talsatra.files/temp/", shared.toString().replaceFirst("[^/]*$", ""));
    assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    // The Uri's last segment names the viewable copy under files/temp, which must hold the plain
    // server bytes.
    File viewable = new File(new File(home.getFilesDir(), "temp"), shared.getLastPathSegment());
    assertArrayEquals(serverBytes("2"), Files.readAllBytes(viewable.toPath()));
    // Takes the first file in files/documents, the document cache, whose content must differ from
    // the plain bytes.
    File cached = new File(home.getFilesDir(), "documents").listFiles()[0];
    assertFalse("stored encrypted", Arrays.equals(serverBytes("2"), Files.readAllBytes(cached.toPath())));
  }

  /** Taps a document link the way content does and returns the screen the app starts for it. */
  private Intent tapDocument(long id, String name) throws Exception {
    // The link is built with the home session's type service, given the document id and label, and
    // handed to onLinkTapped as a tap in content would be.
    DocumentDownloadLink link = new DocumentDownloadLink(home.session.getTypeService());
    link.setDocument(new DocumentRefImpl(id));
    link.setLabel(name);
    home.onLinkTapped(link, name);
    // The one-element array lets the polling lambda keep the intent it finds;
    // getNextStartedActivity removes the intent it returns, so it cannot be fetched a second time.
    Intent[] started = new Intent[1];
    idleUntil("the document to open", () -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
    assertNotNull(started[0]);
    return started[0];
  }

  private byte[] serverBytes(String docId) throws Exception {
    // Fetches the latest version of the document directly with the signed-in user's credentials,
    // giving the reference bytes.
    URLConnection c = new URL(server.getBaseUrl() + "/rest/a/docs/latest/" + docId).openConnection();
    c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("alice:alice-pass".getBytes()));
    try (InputStream in = c.getInputStream()) {
      return in.readAllBytes();
    }
  }

  /**
   * Depth-first search for the first ImageView that already has a drawable; image views without
   * one are passed over.
   */
  private static ImageView findImage(View view) {
    if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
      return (ImageView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        ImageView found = findImage(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
