/*
 * Registers DocumentsApp as the content provider for com.example.documents, opens a React form and
 * has FilePickerModule pick a file for field-7. The chooser the form starts is answered with a
 * content URI for receipt.pdf. The module then emits two device events: first a pending copy, then
 * the copied file. The copied file carries its name, type, size and a file URI inside the form's
 * save directory, and its bytes must equal RECEIPT. DocumentsApp answers the module's reads with a
 * name and size row, a readable copy of RECEIPT and the PDF type.
 */
package com.talsatra.android.react.modules;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import com.talsatra.android.ReactForms;
import com.talsatra.android.StandIn;
import com.talsatra.android.ui.ReactSailActivity;
import com.facebook.react.bridge.ReadableMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/** A React form's file field: the document picker starts, the picked file is copied into the app and described. */
@RunWith(RobolectricTestRunner.class)
public class FilePickerModuleTest {
  /**
   * Content of the picked document; its length is both the reported size and the size the copy
   * must have.
   */
  private static final byte[] RECEIPT = "Taxi 42.00 EUR".getBytes(StandardCharsets.UTF_8);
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
  public void aPickedDocumentIsCopiedAndDescribed() throws Exception {
    ReactSailActivity form = ReactForms.openAction(server, "Log Inventory");
    // Registered before the result arrives, so the content URI sent below resolves to this
    // provider.
    Robolectric.setupContentProvider(DocumentsApp.class, "com.example.documents");
    FilePickerModule picker = ReactForms.module(FilePickerModule.class);
    // Each event is recorded as an array of the event name followed by its payload.
    List<Object[]> events = ReactForms.deviceEvents();
    List<Object> folder = new ArrayList<>();
    // The save directory comes back as the callback's first argument; it is passed to pickFiles
    // and is the expected parent of the copy.
    picker.getSaveDirectoryForForm("", args -> folder.add(args[0]));

    // field-7 and receipt-upload are echoed in the first event as cId and pickerActionId.
    picker.pickFiles("field-7", "choose_other_file", 1, (String) folder.get(0), "receipt-upload", 1_000_000.0);
    ShadowActivity.IntentForResult chooser = shadowOf(form).getNextStartedActivityForResult();
    // receiveResult below answers this same intent with this request code, which is what routes
    // the picked URI back to the module.
    assertEquals(7603, chooser.requestCode);
    shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://com.example.documents/receipt.pdf")));
    // The copy finishes asynchronously, so the wait is for both the pending and the copied event.
    idleUntil("the copy", () -> events.size() == 2);

    ReadableMap pending = (ReadableMap) events.get(0)[1];
    assertEquals("filepickerlistener", events.get(0)[0]);
    assertEquals("field-7", pending.getString("cId"));
    assertEquals("receipt-upload", pending.getString("pickerActionId"));
    // The first event announces the file with status PENDING_COPY before the copy exists.
    assertEquals("PENDING_COPY", pending.getArray("filesToAdd").getMap(0).getString("status"));
    ReadableMap copied = ((ReadableMap) events.get(1)[1]).getArray("filesToAdd").getMap(0);
    assertEquals("COPIED", copied.getString("status"));
    assertEquals("receipt.pdf", copied.getString("fileName"));
    assertEquals("application/pdf", copied.getString("mimeType"));
    // Must equal RECEIPT's 14 bytes.
    assertEquals(RECEIPT.length, copied.getInt("fileSizeBytes"));
    // The copy's URI is a file URI whose path gives the File to check.
    File copy = new File(Uri.parse(copied.getString("uri")).getPath());
    assertEquals(folder.get(0), copy.getParent());
    assertArrayEquals(RECEIPT, Files.readAllBytes(copy.toPath()));
  }

  /** Another app's documents, as the system document picker hands them over. */
  public static class DocumentsApp extends ContentProvider {
    @Override
    public boolean onCreate() {
      // Returning true reports the provider as loaded.
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // One row for any query: the URI's last segment, such as receipt.pdf, as display name and
      // RECEIPT's length as size; the projection and selection are ignored.
      MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
      cursor.addRow(new Object[] {uri.getLastPathSegment(), RECEIPT.length});
      return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      try {
        // Each open writes RECEIPT to a new temp file and opens it read-only, so every read gets
        // the same bytes.
        File file = File.createTempFile("document", null);
        Files.write(file.toPath(), RECEIPT);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
      } catch (java.io.IOException e) {
        // openFile may only throw FileNotFoundException, so the I/O error is rethrown as one with
        // its message.
        throw new FileNotFoundException(e.getMessage());
      }
    }

    @Override
    public String getType(Uri uri) {
      // Every URI is reported as a PDF, which the copied file's mimeType must match.
      return "application/pdf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // The picker flow only reads, so insert, delete and update change nothing.
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }
}
