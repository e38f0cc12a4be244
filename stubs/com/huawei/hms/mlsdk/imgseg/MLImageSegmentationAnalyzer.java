package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

/**
 * Stand-in for HMS ML's image segmentation (a trained model is not rebuilt): the background is
 * taken to be the colour of the picture's border, and every pixel that differs from it clearly
 * enough counts as the subject. The mask is white on the subject and black elsewhere; the
 * foreground is the picture with the background made transparent.
 */
public class MLImageSegmentationAnalyzer {
    private static final int MIN_DISTANCE = 48;

    private final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Task<MLImageSegmentation> task = new Task<>();
        Bitmap picture = frame == null ? null : frame.readBitmap();
        if (picture == null || picture.isRecycled()) {
            task.setException(new IllegalArgumentException("no picture to analyse"));
        } else {
            task.setResult(segment(picture));
        }
        return task;
    }

    static MLImageSegmentation segment(Bitmap picture) {
        int w = picture.getWidth(), h = picture.getHeight();
        int[] px = new int[w * h];
        picture.getPixels(px, 0, w, 0, 0, w, h);
        long r = 0, g = 0, b = 0;
        int n = 0;
        for (int x = 0; x < w; x++) {
            int[] edge = {px[x], px[(h - 1) * w + x]};
            for (int c : edge) { r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++; }
        }
        for (int y = 0; y < h; y++) {
            int[] edge = {px[y * w], px[y * w + w - 1]};
            for (int c : edge) { r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++; }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        double spread = 0;
        for (int x = 0; x < w; x++) spread += distance(px[x], br, bg, bb) + distance(px[(h - 1) * w + x], br, bg, bb);
        for (int y = 0; y < h; y++) spread += distance(px[y * w], br, bg, bb) + distance(px[y * w + w - 1], br, bg, bb);
        double threshold = Math.max(MIN_DISTANCE, 2 * spread / n);
        int[] mask = new int[w * h];
        int[] fg = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            boolean subject = distance(px[i], br, bg, bb) > threshold;
            mask[i] = subject ? Color.WHITE : Color.BLACK;
            fg[i] = subject ? px[i] : Color.TRANSPARENT;
        }
        // Mutable, as the callers recolour the mask in place.
        Bitmap grayscale = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        grayscale.setPixels(mask, 0, w, 0, 0, w, h);
        Bitmap foreground = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        foreground.setPixels(fg, 0, w, 0, 0, w, h);
        return new MLImageSegmentation(foreground, grayscale);
    }

    private static double distance(int c, int r, int g, int b) {
        int dr = Color.red(c) - r, dg = Color.green(c) - g, db = Color.blue(c) - b;
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    public void stop() {
    }
}
