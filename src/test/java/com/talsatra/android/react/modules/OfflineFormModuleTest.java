/*
 * Checks the offline path of a React form through the account's SQLite database and files. With
 * static offline forms turned on, an action's form gets an offline UUID. A save request and a form
 * state are then written, and submit marks the row SUBMITTED and enqueues unique work. A later
 * SAVE request marks the row SAVED and closes the activity. The stores are read directly with raw
 * SQL and a gzip reader, so the table, column and path names here must match what the app writes.
 */
package com.talsatra.android.react.modules;

import static com.talsatra.android.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.WorkManager;

import com.talsatra.android.ReactForms;
import com.talsatra.android.StandIn;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.ui.ReactSailActivity;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * An offline-enabled action opened as a React form keeps its work on the device: each save request and the latest
 * form state go to the account's database, submit queues the form for the background submitter, a SAVE request
 * keeps it for later and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineFormModuleTest {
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
  public void requestsAndStateAreStoredThenTheFormIsSubmittedOrSaved() throws Exception {
    // Set before openAction so the opened form is an offline one; the UUID is asserted right
    // after.
    StandIn.preferences().setModernStaticOfflineEnabled(true);
    ReactSailActivity form = ReactForms.openAction(server, "New Expense");
    String uuid = form.getOfflineFormUuid();
    assertNotNull(uuid);
    OfflineFormModule offline = ReactForms.module(OfflineFormModule.class);
    String state = "{\"#t\":\"UiConfig\",\"contents\":\"amount 42\"}";

    // The arguments are the form UUID, the request JSON, its index 0 and the component name; the
    // same values are read back below from reevaluation_requests.
    offline.persistSaveRequest(uuid, "{\"model\":{\"action\":\"UPDATE\"},\"value\":\"42\"}", 0, "amount");
    offline.updateOfflineForm(uuid, state, 0);
    offline.submit(uuid);
    String account = StandIn.accounts().getCurrentAccount().getUuid();
    // The database file is account_data_ plus the current account's UUID; flags 0 opens it
    // read-write, and it is closed in the last finally.
    SQLiteDatabase db = SQLiteDatabase.openDatabase(StandIn.app().getDatabasePath("account_data_" + account).getPath(), null, 0);
    // Form states live under files/account_data/<account>/forms/<form uuid>, and the forms row's
    // form_path names the file inside that folder.
    File forms = new File(StandIn.app().getFilesDir(), "account_data/" + account + "/forms/" + uuid);
    try (Cursor requests = db.rawQuery("SELECT idx, component, save_value FROM reevaluation_requests WHERE form_uuid=?",
        new String[] {uuid})) {
      assertEquals(1, requests.getCount());
      requests.moveToFirst();
      assertEquals(0, requests.getInt(0));
      assertEquals("amount", requests.getString(1));
      assertEquals("{\"model\":{\"action\":\"UPDATE\"},\"value\":\"42\"}", requests.getString(2));
    }
    try (Cursor row = db.rawQuery("SELECT last_successful_reeval_id, submit_status, form_path FROM forms WHERE form_uuid=?",
        new String[] {uuid})) {
      row.moveToFirst();
      assertEquals(0, row.getInt(0));
      // The status is stored as the enum's integer key, so the comparison goes through key().
      assertEquals(OfflineForm.OfflineFormStatus.SUBMITTED.key(), row.getInt(1));
      // The stored state is gzip-compressed and must decompress to exactly the JSON passed to
      // updateOfflineForm.
      try (GZIPInputStream stored = new GZIPInputStream(new FileInputStream(new File(forms, row.getString(2))))) {
        assertEquals(state, new String(ByteStreams.toByteArray(stored), StandardCharsets.UTF_8));
      }
    }
    // submit enqueues unique work named BackgroundOfflineSubmitter; get() blocks for the work
    // infos, and a non-empty list shows it was queued.
    assertFalse(WorkManager.getInstance(StandIn.app()).getWorkInfosForUniqueWork("BackgroundOfflineSubmitter").get().isEmpty());

    // Index 1 follows the first request at 0; with action SAVE the form is kept as SAVED and the
    // screen finishes.
    offline.persistSaveRequest(uuid, "{\"model\":{\"action\":\"SAVE\"}}", 1, "save");
    idleUntil("the form to close", form::isFinishing);
    try (Cursor row = db.rawQuery("SELECT submit_status, (SELECT COUNT(*) FROM reevaluation_requests WHERE form_uuid=?) "
        + "FROM forms WHERE form_uuid=?", new String[] {uuid, uuid})) {
      row.moveToFirst();
      assertEquals(OfflineForm.OfflineFormStatus.SAVED.key(), row.getInt(0));
      // The count stays at 1, the UPDATE request stored earlier.
      assertEquals("a SAVE request is not stored", 1, row.getInt(1));
    } finally {
      db.close();
    }
  }
}
