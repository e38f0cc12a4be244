package app.edit.menu

import android.graphics.Bitmap

/**
 * 位图处理接口，处理一张位图并返回处理后的位图。
 *
 * Interface for processing a bitmap and returning the processed result.
 */
interface BitmapProcessor: BitmapProcessorBase {
    /**
     * 处理输入的位图
     * @param bitmap 原始位图
     * @return 处理后的位图
     *
     * Process the input bitmap
     * @param bitmap original bitmap
     * @return processed bitmap
     */
    fun process(bitmap: Bitmap): Bitmap
}
