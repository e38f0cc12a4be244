/*
 * Two independent helpers: one decodes a Bitmap from a path inside the app's assets, and the other
 * writes a Bitmap as a JPEG into a directory and returns the file path. Both print the stack trace
 * and report failure through the return value, null or "", instead of throwing.
 */
package app.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class BitmapUtils {
    public static Bitmap loadAssetBitmap(Context context, String assetPath) {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            inputStream = assetManager.open(assetPath);
            // Stays null when the asset can't be opened or decoded.
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static String saveBitmapToDir(Bitmap bitmap, String path) {
        if (bitmap == null || bitmap.isRecycled()) {
            return "";
        }
        FileOutputStream fos = null;
        String resultPath = "";

        try {
            File file = new File(path);
            // An existing directory passes; otherwise mkdirs must create it, so a path naming an
            // existing regular file returns "".
            if (!(file.isDirectory() && file.exists()) && !file.mkdirs()) {
                return "";
            }
            // The millisecond prefix gives each save its own name; JPEG quality 60 is used at the
            // compress step.
            String fileName = path + File.separator + System.currentTimeMillis() + "_shareimg.jpg";
            File image = new File(fileName);
            if (!image.exists() && !image.createNewFile()) {
                return "";
            }
            fos = new FileOutputStream(image);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            // Set only after compress returns, so any exception above leaves "" as the result.
            resultPath = fileName;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return resultPath;
    }


}
