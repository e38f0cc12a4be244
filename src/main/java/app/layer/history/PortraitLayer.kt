/*
 * A person layer that can draw a white rounded label with centered red hint text above its image
 * while tap events are enabled. The label rect is placed from baseRect in setLayerImage and then
 * moved in step with translate. setMarkBitmap swaps in a new PortraitInfo and keeps the first one
 * in portraitClone. restoreMainBitmap puts that saved info back, and clearSavedBitmap forgets it.
 * The width comes from the clipped image width, capped at half the screen width, then shrunk if
 * the height would pass 80% of the client height.
 */
package app.layer.history

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import app.utils.BitmapUtils
import app.common2.intDpToPx
import cm.lib.utils.UtilsSize
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.core.transform.ObjEnum
import com.bramerel.app.main.make.view.MPLayerView

class PortraitLayer(
    context: Context, objName: String
) : MPLayerItem(
    context, ObjEnum.OBJ_PERSON, objName
) {
    /**
     * Holds the PortraitInfo from before the first setMarkBitmap call and stays set across later
     * calls, so a restore returns to that original and not to the previous replacement.
     */
    private var portraitClone: PortraitInfo? = null

    private var bgVisible = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        textSize = 12.intDpToPx().toFloat()
    }
    private var bgRect = RectF()

    var isTapEventEnabled = false
        set(value) {
            field = value
            layerView?.invalidate()
        }

    /**
     * Hiding the outline also turns the tap label off, so the label never shows without the
     * outline.
     */
    override var outlineVisible: Boolean
        get() = bgVisible
        set(value) {
            bgVisible = value
            super.outlineVisible = value
            if (!value) {
                isTapEventEnabled = false
            }
        }

    /**
     * The label is a fixed 320 by 100 pixel box, set 60 pixels above the image's top edge.
     */
    private val bgHeight = 100f
    private val bgWidth = 320f
    private val bgMargin = 60f

    override fun computeWidth(context: Context?, addBit: Bitmap, clientWidth: Int, clientHeight: Int): Int {
        val defaultWidth = UtilsSize.getScreenWidth(context) shr 1
        val sz = portraitInfo?.let {
            BitmapUtils.getImageSize(it.pathClip)?.width
        } ?: 0

        // If the clipped image size is unknown (0), the bitmap's width is used. Example: a 1200
        // wide clip on a 1080 wide screen gives min(1200, 540) = 540.
        var dstWidth = minOf(if (sz == 0) addBit.width else sz, defaultWidth)
        var dstHeight = computeHeight(dstWidth, addBit)

        val maxHeight = clientHeight * 0.8f
        if (dstHeight > maxHeight) {
            // The ratio uses the bitmap's own height. Example: clientHeight 1000 gives a maxHeight
            // of 800, so a 500x1000 bitmap gets ratio 0.8 and width 400.
            val ratio = maxHeight / addBit.height
            dstWidth = (addBit.width * ratio).toInt()
        }
        return dstWidth
    }

    override fun computeHeight(width: Int, addBit: Bitmap): Int {
        return super.computeHeight(width, addBit)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (isTapEventEnabled) {
            paint.color = Color.WHITE
            canvas.drawRoundRect(
                bgRect,
                50f,
                50f,
                paint
            )
            paint.color = Color.RED
            // Ascent is negative and descent positive, so subtracting half their sum centers the
            // text vertically on the rect's center.
            val centY = paint.descent() + paint.ascent()
            canvas.drawText(
                "双击替换图片",
                bgRect.centerX(),
                bgRect.centerY() - centY / 2,
                paint
            )
        }
    }

    override fun translate(x: Float, y: Float) {
        super.translate(x, y)
        // Moves the label by the same amount, so it stays attached above the layer.
        bgRect.offset(x, y)
    }

    override fun setLayerImage(addBit: Bitmap, parentView: MPLayerView) {
        super.setLayerImage(addBit, parentView)
        // Example: baseRect top 400, left 100, width 500 gives a label rect of (190, 240, 510,
        // 340).
        val top = baseRect.top - bgHeight - bgMargin
        val left = baseRect.left + (baseRect.width() - bgWidth) / 2f
        bgRect.set(left, top, left + bgWidth, top + bgHeight)
    }

    override fun setMarkBitmap(portraitInfo: PortraitInfo) {
        if (portraitClone == null) {
            portraitClone = this.portraitInfo
        }
        this.portraitInfo = portraitInfo
        setSavedBitmap(portraitInfo.portrait)
    }

    override fun clearSavedBitmap() {
        super.clearSavedBitmap()
        portraitClone = null
    }

    override fun restoreMainBitmap() {
        super.restoreMainBitmap()
        // With nothing saved, no replacement happened and portraitInfo stays as it is.
        portraitClone ?: return
        portraitInfo = portraitClone
        portraitClone = null
    }
}
