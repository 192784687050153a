/*
 * Turns a string into a QR code bitmap. ZXing's QRCodeWriter builds a module matrix at the
 * requested size, and that matrix is then painted pixel by pixel into an ARGB_8888 bitmap.
 */
package com.lanririo.com.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成 (ZXing core)
 */
public class ZXingUtils {

    public static Bitmap createQRImage(String content, int width, int height) {
        // Draws black modules on white.
        return createQRImage(content, Color.BLACK, width, height);
    }

    /**
     * Draws content as a QR code in color on white; null for empty content, a size below 1 or an
     * encoding failure.
     */
    public static Bitmap createQRImage(String content, int color, int width, int height) {
        if (TextUtils.isEmpty(content) || width < 1 || height < 1) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets content outside Latin-1 be encoded. MARGIN 1 keeps a one-module quiet border
        // instead of ZXing's wider default.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row. With width 200, the module at x 3, y 2 lands
                    // at index 2*200+3 = 403.
                    pixels[y * width + x] = matrix.get(x, y) ? color : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
