package app.photo.main.common;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import app.core2.AppFactory;

public class ImageFileUtils {

    /** Saves the bitmap as PNG under the cache's edit folder; returns its path, or null on failure. */
    public static String saveBitmap(String name, Bitmap bitmap) {
        File dir = new File(AppFactory.getApplication().getCacheDir(), "edit");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return null;
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
