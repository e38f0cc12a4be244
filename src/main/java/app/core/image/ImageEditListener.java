/*
 * Base listener with empty bodies, so a subclass overrides only the events it needs;
 * ImageEditorImpl calls them from its notify methods.
 */
package app.core.image;

import android.graphics.Bitmap;

public abstract class ImageEditListener {

    /**
     * 缩放监听
     */
    public void onScaleChanged(float inSampleSize) {

    }

    /**
     * 加载新的图片回调
     */
    public void onImageChanged(Bitmap bitmap) {
    }

    public void onFilterApplied(Bitmap resultBitmap, int filterId) {

    }

    public void onReset() {
    }

    public void onCleared() {

    }
}
