package app.edit.menu

import android.graphics.Bitmap

/**
 * 可编辑位图的接口
 * 提供获取和应用位图的能力
 * Interface for editable bitmap objects
 * Provides capability to get and apply bitmap
 */
interface BitmapEditable{
    /**
     * 应用位图
     * @param bitmap the bitmap to apply
     */
    fun applyBitmap(bitmap: Bitmap)
    
    /**
     * 获取当前对象的位图
     * @return 当前位图
     *
     * Get the current object's bitmap
     * @return current bitmap
     */
    fun getCurrentObjBitmap(): Bitmap
}
