/*
 * A layer that draws its mainBitmap through transform, pinned to the parent view's bottom-right
 * corner. When the outline is visible, it adds a border and, for non-official categories, a corner
 * icon. fitBitmapToView rebuilds the transform, border, icon source and touch rects. It runs from
 * setLayerImage and again on every layout change, so the placement follows the view size. Setting
 * entity replaces mainBitmap.
 */
package app.layer.history

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import app.common2.inflate
import app.watermark.WatermarkManager
import com.bramerel.app.bean.WatermarkEntity
import com.bramerel.app.core.transform.ObjEnum
import com.bramerel.app.main.make.view.MPLayerView

class WatermarkLayer(
    context: Context,
    objEnum: ObjEnum,
    objName: String
) : MPLayerItem(
    context, objEnum, objName
) {
    private var borderRect = RectF()
    private val watermarkBitmap get() = editIcon
    private val touchOffset get() = handleOffset * 1f

    var entity: WatermarkEntity? = null
        set(value) {
            field = value
            // A null entity clears mainBitmap, so draw then returns without drawing anything.
            mainBitmap = value?.bitmap
        }

    override fun draw(canvas: Canvas) {
        val bitmap = mainBitmap ?: return
        canvas.drawBitmap(bitmap, transform, null)

        if (outlineVisible) {
            canvas.drawRect(borderRect, bgPaint)
            if (isWatermarkVisible()) {
                watermarkBitmap?.let {
                    canvas.drawBitmap(it, sourceRect, leftTopRect, null)
                }
            }
        }
    }

    /**
     * Left empty, so dragging never moves the layer; its position comes only from fitBitmapToView.
     */
    override fun translate(x: Float, y: Float) {
    }

    private fun isWatermarkVisible(): Boolean {
        return entity?.let {
            it.category != WatermarkManager.CATEGORY_OFFICIAL
        } ?: false
    }

    override fun setLayerImage(addBit: Bitmap, parentView: MPLayerView) {
        mainBitmap = addBit
        fitBitmapToView(addBit, parentView.width, parentView.height)
    }

    private fun fitBitmapToView(bitmap: Bitmap?, viewWidth: Int, viewHeight: Int) {
        bitmap ?: return

        transform.reset()
        // The bitmap width is capped at a quarter of the view width, and smaller bitmaps keep
        // scale 1.
        val dstWidth = viewWidth shr 2
        val minSize = minOf(bitmap.width, dstWidth)

        // Example: a 1080x1920 view and a 400x100 bitmap give minSize 270, scale 0.675, left 810
        // and top 1852.5.
        val scale = minSize * 1f / bitmap.width
        val left = (viewWidth - minSize).toFloat()
        val top = (viewHeight - bitmap.height * scale)

        transform.postTranslate(left, top)
        // Scaling about (left, top) after the translate keeps the image's top-left corner at that
        // point.
        transform.postScale(scale, scale, left, top)

        // The border uses the scaled bitmap size, so it matches the drawn image.
        borderRect = RectF(left, top, left + bitmap.width * scale, top + bitmap.height * scale)

        watermarkBitmap?.let {
            sourceRect = Rect(0, 0, it.width, it.height)
        }

        if (isWatermarkVisible()) {
            // A zero-size rect at the top-left corner, grown by touchOffset on every side, gives a
            // hit area centered on that corner.
            leftTopTouchRect = RectF(
                left, top,
                left, top
            ).apply {
                inflate(touchOffset)
            }
            leftTopRect.set(leftTopTouchRect)
        }
    }

    override fun onLayoutChanged(width: Int, height: Int, cx: Int, cy: Int) {
        super.onLayoutChanged(width, height, cx, cy)
        // MPLayerView calls this with (width, height, 0, 0).
        fitBitmapToView(mainBitmap, width, height)
    }
}
