/*
 * Translates barcode format names between the app's own spellings and ZXing's BarcodeFormat names,
 * and unpacks a ZXing scan result from an Intent. Both directions use the same immutable
 * bidirectional map, so a name added to it works for requests and for results alike.
 */
package com.talsatra.android;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.Lists;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ZxingUtils {
    private ZxingUtils() {}

    /**
     * A BiMap is used so toInternal can look names up through inverse(), which requires every
     * ZXing name to appear only once.
     */
    private static final BiMap<String, String> internalToZxing = ImmutableBiMap.<String, String>builder()
            .put("CODE39", BarcodeFormat.CODE_39.name())
            .put("CODE93", BarcodeFormat.CODE_93.name())
            .put("CODE128", BarcodeFormat.CODE_128.name())
            .put("DATAMATRIX", BarcodeFormat.DATA_MATRIX.name())
            .put("EAN8", BarcodeFormat.EAN_8.name())
            .put("EAN13", BarcodeFormat.EAN_13.name())
            .put("PDF417", BarcodeFormat.PDF_417.name())
            .put("QRCODE", BarcodeFormat.QR_CODE.name())
            .put("UPCA", BarcodeFormat.UPC_A.name())
            .put("UPCE", BarcodeFormat.UPC_E.name())
            .build();

    /**
     * "UPC" is not a map key, so toZxing expands it by hand. A scanned UPC_A or UPC_E maps back to
     * "UPCA" or "UPCE", never to "UPC".
     */
    private static final String UPC_BARCODE_TYPE = "UPC"; // might be A or E

    /**
     * Request code passed to the integrator when the result is parsed.
     */
    private static final char ZXING_REQUEST_CODE = 0XC0DE;

    @Nullable
    public static Pair<String, String> getScanResult(Intent data) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(ZXING_REQUEST_CODE, Activity.RESULT_OK, data);
        if (scanResult == null) {
            return null;
        }

        // The contents are passed through unchanged, and a format name that is not in the map
        // gives null as the second element.
        return Pair.create(scanResult.getContents(), toInternal(scanResult.getFormatName()));
    }

    /**
     * Unknown names are dropped without error and duplicates are kept. For example, ["QRCODE",
     * "UPC", "FOO"] gives ["QR_CODE", "UPC_A", "UPC_E"], and a null list or one with nothing
     * recognised gives null rather than an empty list.
     */
    public static Collection<String> toZxing(List<String> internalBarcodeFormats) {
        if (internalBarcodeFormats == null) {
            return null;
        }
        ArrayList<String> formats = Lists.newArrayList();
        for (int i = 0; i < internalBarcodeFormats.size(); i++) {
            String internalFormat = internalBarcodeFormats.get(i);
            if (isSupported(internalFormat)) {
                formats.add(internalToZxing.get(internalFormat));
            } else if (internalFormat.equals(UPC_BARCODE_TYPE)) {
                formats.add(BarcodeFormat.UPC_A.name());
                formats.add(BarcodeFormat.UPC_E.name());
            }
        }
        return formats.isEmpty() ? null : formats;
    }

    private static boolean isSupported(String internalFormat) {
        return internalToZxing.containsKey(internalFormat);
    }

    private static String toInternal(String zxingFormat) {
        return internalToZxing.inverse().get(zxingFormat);
    }

}
