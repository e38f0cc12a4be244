/*
 * Encodes text as a QR code with the ZXing QRCodeWriter and paints the module matrix into an
 * ARGB_8888 bitmap of the requested size, with one colour for set modules and another for the
 * rest. The short form uses UTF-8, error correction level H, a margin of 2, and black on white.
 * Empty text, non-positive sizes and encoding failures all return null.
 */
package app.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import androidx.annotation.Nullable;

import java.util.Hashtable;

import com.google.zxing.common.BitMatrix;

public class QrCodeUtil {
    /**
     * 创建二维码bitmap
     */
    @Nullable
    public static Bitmap createQrBitmap(String text, int width, int height) {
        return encodeQrBitmap(text, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    @Nullable
    public static Bitmap encodeQrBitmap(String text, int widthPix, int heightPix, @Nullable String character_set, @Nullable String error_correction, @Nullable String margin, @androidx.annotation.ColorInt int color_black, @androidx.annotation.ColorInt int color_white) {
        if(TextUtils.isEmpty(text)) {
            return null;
        }
        // Zero and negative sizes are rejected here.
        if (widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        try {
            // A hint is added only for a non-empty argument, so a null or empty one leaves the
            // encoder's default in place.
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);// 二维码保留边距
            }
            BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Pixels are stored row by row at index y * width + x, which matches the stride given
            // to setPixels; for example, at width 200 the pixel at x 5, y 2 sits at 405.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = color_black;// 黑色色块像素设置
                    } else {
                        pixels[y * widthPix + x] = color_white;// 白色色块像素设置
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
