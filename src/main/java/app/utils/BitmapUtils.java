/*
 * Bitmap helpers for the photo screens. loadAssetBitmap decodes a Bitmap from the app's assets and
 * writes a Bitmap as a JPEG into a directory and returns the file path. Both print the stack trace
 * and report failure through the return value, null or "", instead of throwing.
 */
package app.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.view.View;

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



    /** Width and height of a picture file, read without decoding it. */
    public static class ImageSize {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return width + "x" + height;
        }
    }

    public static ImageSize getImageSize(String path) {
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0 ? new ImageSize(options.outWidth, options.outHeight) : null;
    }

    /** A file that exists and decodes as a picture. */
    public static boolean isValidFile(String path) {
        return path != null && new File(path).isFile() && getImageSize(path) != null;
    }

    public static Bitmap decodeFile(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    public static Bitmap loadBitmap(String path) {
        return decodeFile(path);
    }

    public static Bitmap getBitmapFromPath(String path) {
        return decodeFile(path);
    }

    public static Bitmap decodeBitmap(String path) {
        return decodeFile(path);
    }

    /** Decoded at 1/sampleSize of its size. */
    public static Bitmap getBitmap(String path, int sampleSize) {
        return decodeSampledBitmap(path, sampleSize);
    }

    public static Bitmap decodeSampledBitmap(String path, int inSampleSize) {
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, inSampleSize);
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeBitmap(Context context, int resId, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, inSampleSize);
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    /** Decoded no larger than needed for reqWidth x reqHeight. */
    public static Bitmap decodeBitmap(String path, int reqWidth, int reqHeight) {
        return decodeSampledBitmap(path, calculateInSampleSize(path, reqWidth, reqHeight));
    }

    public static Bitmap decodeScaled(String path, int reqWidth, int reqHeight) {
        return decodeBitmap(path, reqWidth, reqHeight);
    }

    public static Bitmap loadWatermark(String path, int reqWidth, int reqHeight) {
        return decodeBitmap(path, reqWidth, reqHeight);
    }

    /** The largest power of two that keeps the decoded picture at least reqWidth x reqHeight. */
    public static int calculateInSampleSize(String path, int reqWidth, int reqHeight) {
        ImageSize size = getImageSize(path);
        int sample = 1;
        if (size == null || reqWidth <= 0 || reqHeight <= 0) return sample;
        while (size.width / (sample * 2) >= reqWidth && size.height / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    /** Degrees the picture's EXIF orientation turns it by. */
    public static int getRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) return 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) return 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) return 270;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getExifOrientation(String path) {
        return getRotation(path);
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        return rotate(bitmap, degrees);
    }

    /** Mirrored left to right (direction 0) or top to bottom. */
    public static Bitmap flip(Bitmap bitmap, int direction) {
        if (bitmap == null) return null;
        Matrix m = new Matrix();
        if (direction == 0) m.postScale(-1, 1); else m.postScale(1, -1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    public static void recycleBitmap(Bitmap bitmap) {
        recycle(bitmap);
    }

    /** Keeps the picture's transparent parts when it is drawn as a watermark. */
    public static void handleBitmap(Bitmap bitmap) {
        if (bitmap != null && bitmap.isMutable()) bitmap.setHasAlpha(true);
    }

    /** Writes the bitmap to file as PNG (JPEG for a .jpg name, unless it has transparency to keep); true when it was written. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null || bitmap.isRecycled()) return false;
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) return false;
        String name = file.getName().toLowerCase();
        Bitmap.CompressFormat format = (name.endsWith(".jpg") || name.endsWith(".jpeg")) && !bitmap.hasAlpha()
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** What the view shows, drawn into a new bitmap. */
    public static Bitmap getBitmapFromView(View view) {
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** No pixel of the picture is visible. */
    public static boolean isBlank(Bitmap bitmap) {
        return getPortraitBounds(bitmap) == null;
    }

    public static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || isBlank(bitmap);
    }

    /** left, top, right, bottom of the visible (non-transparent) pixels; null when there are none. */
    public static int[] getPortraitBounds(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] row = new int[w];
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            bitmap.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                if (Color.alpha(row[x]) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    bottom = y;
                }
            }
        }
        return right < 0 ? null : new int[]{left, top, right, bottom};
    }

    public static int[] detectPortraitBounds(Bitmap bitmap) {
        return getPortraitBounds(bitmap);
    }

    /** A blurred copy: the picture shrunk by radius and stretched back. */
    public static Bitmap blur(Bitmap bitmap, int radius, boolean recycleSource) {
        if (bitmap == null) return null;
        int r = Math.max(1, radius);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / r),
                Math.max(1, bitmap.getHeight() / r), true);
        Bitmap result = Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
        if (small != result) small.recycle();
        if (recycleSource && result != bitmap) bitmap.recycle();
        return result;
    }

    public static Bitmap blurBitmap(Bitmap bitmap, int radius, boolean recycleSource) {
        return blur(bitmap, radius, recycleSource);
    }

    /** Draws the watermark into target's bottom-right corner, at most maxWidth wide. */
    public static void drawWatermark(Bitmap watermark, Bitmap target, int maxWidth, int marginX,
                                     int marginY, boolean recycleWatermark) {
        if (watermark == null || target == null || !target.isMutable()) return;
        float scale = Math.min(1f, maxWidth * 1f / watermark.getWidth());
        float w = watermark.getWidth() * scale, h = watermark.getHeight() * scale;
        RectF dst = new RectF(target.getWidth() - marginX - w, target.getHeight() - marginY - h,
                target.getWidth() - marginX, target.getHeight() - marginY);
        new Canvas(target).drawBitmap(watermark, null, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
        if (recycleWatermark) watermark.recycle();
    }
}
