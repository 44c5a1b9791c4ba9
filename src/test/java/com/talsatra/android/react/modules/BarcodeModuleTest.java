/*
 * Checks BarcodeModule.scan from a React form: each scan must start BarcodeScanningActivity for a
 * result, asking for the formats the JavaScript listed. The test plays the scanner's part. A
 * cancelled scan returns nothing to the callback. A QR code and an EAN-13 code drawn by ZXing
 * writers, decoded by MultiFormatReader and returned as the capture library's result intent, each
 * reach the callback once. openScanner stores the request in scan, and returnResult answers that
 * same intent, so each scan needs openScanner before returnResult.
 */
package com.talsatra.android.react.modules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.talsatra.android.ReactForms;
import com.talsatra.android.ui.BarcodeScanningActivity;
import com.talsatra.android.ui.ReactSailActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

import java.util.ArrayList;
import java.util.List;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/** A React form scans a barcode: the app's scanner screen starts, and its result reaches the JavaScript callback. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeModuleTest {
  private StubServer server;
  /**
   * Set by openScanner and read by returnResult, so each result answers its own request.
   */
  private ShadowActivity.IntentForResult scan;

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
    types.pushString("EAN13");
    // The JavaScript's UPC is one name here but becomes both UPC_A and UPC_E in the intent, as
    // openScanner checks.
    types.pushString("UPC");

    // calls::add records each callback's argument array; a cancelled scan must add none.
    barcode.scan(types, calls::add);
    BarcodeScanningActivity scanner = openScanner(form);
    // The back press must leave the scanner finishing, which returnResult asserts before passing
    // its result on.
    scanner.onBackPressed();
    returnResult(form, scanner);
    assertTrue("a cancelled scan reports nothing", calls.isEmpty());

    barcode.scan(types, calls::add);
    // A 120 by 120 QR code of INV-0042 goes through the same start, decode and result round trip.
    returnResult(form, decoded(openScanner(form), new QRCodeWriter().encode("INV-0042", BarcodeFormat.QR_CODE, 120, 120)));
    barcode.scan(types, calls::add);
    // 4006381333931 has 13 digits with a valid check digit, so EAN13Writer accepts it.
    returnResult(form, decoded(openScanner(form), new EAN13Writer().encode("4006381333931", BarcodeFormat.EAN_13, 190, 80)));
    assertEquals(2, calls.size());
    // Each call holds the decoded text and the JavaScript's format name, QRCODE rather than
    // ZXing's QR_CODE.
    assertArrayEquals(new Object[] {"INV-0042", "QRCODE"}, calls.get(0));
    assertArrayEquals(new Object[] {"4006381333931", "EAN13"}, calls.get(1));
  }

  private BarcodeScanningActivity openScanner(ReactSailActivity form) {
    // The form's next activity started for a result; Robolectric records it without launching it.
    scan = shadowOf(form).getNextStartedActivityForResult();
    assertEquals(BarcodeScanningActivity.class.getName(), scan.intent.getComponent().getClassName());
    // The module must list the formats in ZXing's names, comma-joined, in this order.
    assertEquals("QR_CODE,EAN_13,UPC_A,UPC_E", scan.intent.getStringExtra("SCAN_FORMATS"));
    return Robolectric.buildActivity(BarcodeScanningActivity.class, scan.intent).setup().get();
  }

  /** The scanner decodes the picture of a code and finishes with the library's result. */
  private static BarcodeScanningActivity decoded(BarcodeScanningActivity scanner, BitMatrix code) throws Exception {
    // One ARGB pixel per matrix cell, where index i maps to x = i % width and y = i / width; with
    // width 120, i = 245 gives (5, 2).
    int[] pixels = new int[code.getWidth() * code.getHeight()];
    for (int i = 0; i < pixels.length; i++) {
      // Set bits become opaque black and clear bits opaque white, so the luminance source sees
      // full contrast.
      pixels[i] = code.get(i % code.getWidth(), i / code.getWidth()) ? 0xFF000000 : 0xFFFFFFFF;
    }
    // HybridBinarizer turns the luminance back into bits, and MultiFormatReader finds and reads a
    // code of any format it supports.
    Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))));
    // resultIntent packs the decoded result as the scanning library returns it, with null as its
    // second argument.
    scanner.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(new BarcodeResult(result, null), null));
    scanner.finish();
    return scanner;
  }

  private void returnResult(ReactSailActivity form, BarcodeScanningActivity scanner) {
    // The scanner must have finished before its result code and intent go to the form as the
    // answer to scan.intent.
    assertTrue(scanner.isFinishing());
    shadowOf(form).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
  }
}
