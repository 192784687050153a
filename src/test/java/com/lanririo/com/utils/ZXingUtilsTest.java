/*
 * Draws a QR code for a link that holds non-ASCII text, reads its pixels back through ZXing's
 * decoder and checks that the same text comes out, then checks that empty content yields no image
 * at all.
 */
package com.lanririo.com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The QR code drawn for a share link reads back as that link. */
@RunWith(RobolectricTestRunner.class)
public class ZXingUtilsTest {

    @Test
    public void qrImageDecodesToItsContent() throws Exception {
        String url = "http://127.0.0.1/invite?code=分享123";
        Bitmap bitmap = ZXingUtils.createQRImage(url, 0xff574e5f, 300, 300);
        int[] pixels = new int[300 * 300];
        bitmap.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        // RGBLuminanceSource turns the ARGB pixels into grey levels, and HybridBinarizer splits
        // those into black and white for the QR reader.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        assertEquals(url, new QRCodeReader().decode(image).getText());
        assertNull(ZXingUtils.createQRImage("", 300, 300));
    }
}
