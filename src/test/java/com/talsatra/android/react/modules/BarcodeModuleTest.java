package com.talsatra.android.react.modules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talsatra.android.ReactForms;
import com.talsatra.android.ui.BarcodeScanningActivity;
import com.talsatra.android.ui.ReactSailActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/** A React form scans a barcode: the app's scanner screen starts, and its result reaches the JavaScript callback. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeModuleTest {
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
  public void scanStartsTheScannerAndReturnsItsResult() throws Exception {
    ReactSailActivity form = ReactForms.openAction(server, "Log Inventory");
    BarcodeModule barcode = ReactForms.module(BarcodeModule.class);
    List<Object[]> calls = new ArrayList<>();
    WritableArray types = Arguments.createArray();
    types.pushString("QRCODE");
    types.pushString("UPC");

    barcode.scan(types, calls::add);
    ShadowActivity.IntentForResult scan = shadowOf(form).getNextStartedActivityForResult();
    assertEquals(BarcodeScanningActivity.class.getName(), scan.intent.getComponent().getClassName());
    assertEquals("QR_CODE,UPC_A,UPC_E", scan.intent.getStringExtra("SCAN_FORMATS"));
    shadowOf(form).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
    assertTrue("a cancelled scan reports nothing", calls.isEmpty());

    barcode.scan(types, calls::add);
    scan = shadowOf(form).getNextStartedActivityForResult();
    shadowOf(form).receiveResult(scan.intent, Activity.RESULT_OK,
        new Intent().putExtra("SCAN_RESULT", "036000291452").putExtra("SCAN_RESULT_FORMAT", "UPC_A"));
    assertEquals(1, calls.size());
    assertArrayEquals(new Object[] {"036000291452", "UPCA"}, calls.get(0));
  }
}
