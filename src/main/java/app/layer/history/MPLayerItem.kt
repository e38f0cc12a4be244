/*
 * Holds one movable layer of an editing canvas. A bitmap is drawn through a Matrix, and baseRect
 * tracks its unrotated on-screen box. Around it sit a padded outline, four corner icon rects and
 * four touch rects that follow the rotation. setLayerImage centres the bitmap in the parent view
 * and must run before translate, rotate, rotateAndScale or scaleBy, which change transform,
 * baseRect and the corner rects step by step. A saved-bitmap slot lets a new image be shown and
 * later reverted or kept, and the corner icons are decoded once into companion fields that every
 * layer shares.
 */
package app.layer.history

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import cm.lib.utils.UtilsSize

import com.bramerel.app.R
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.core.transform.ObjEnum
import com.bramerel.app.main.make.view.MPLayerView

import app.utils.BitmapUtils
import app.common2.RectUtils
import app.common2.inflate
import app.make.intent.TextConfig

import kotlin.math.acos
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Two layers are equal when their index and objEnum match, whatever their geometry or bitmaps.
 */
open class MPLayerItem(context: Context, objEnum: ObjEnum, objName: String) : LayerId(objEnum, objName) {// 图层类
    /**
     * scaleBy rejects any step that would leave baseRect narrower than 15% of baseWidth.
     */
    private val minScale = .15f
    /**
     * Pixels that expandOutline adds to each side of baseRect.
     */
    private val padding = 25
    /**
     * Half the close icon's width, set in init; each corner rect is a square of side 2 *
     * handleOffset centred on an outline corner.
     */
    var handleOffset = 0

    /**
     * Hides the close, scale and action icons in draw; the secondary icon at the top-right is
     * still drawn.
     */
    var handlesHidden = false
    var portraitInfo: PortraitInfo? = null
    /**
     * Top-left corner computed by the last setLayerImage; replaceBitmap measures the user's drag
     * from it.
     */
    var posX = 0
    var posY = 0
    /**
     * The bitmap that mainBitmap held before setSavedBitmap first replaced it; restoreMainBitmap
     * puts it back.
     */
    private var savedBitmap: Bitmap? = null
    /**
     * setLayerImage sets it to the same bitmap as mainBitmap, and setSavedBitmap leaves it
     * unchanged.
     */
    var layerBitmap: Bitmap? = null
    var layerView: MPLayerView? = null

    var selected = false
    var index = 0
    var mainBitmap: Bitmap? = null
    var rotation = 0f

    open var outlineVisible = false
    var listener: TextConfig? = null

    /**
     * Width of baseRect right after setLayerImage, the reference for the minScale limit.
     */
    var baseWidth = 0f
    var bounds = Rect()
    /**
     * Unrotated box of the bitmap on the canvas; its centre is the pivot for every rotation and
     * scale.
     */
    var baseRect = RectF()
    /**
     * Sized from closeIcon, so every icon is drawn from the same source size as the close icon.
     */
    var sourceRect: Rect? = null// 图标位图的源矩形，固定大小

    var leftTopRect = RectF() // 图标在画布中的位置(左上)
    var rightBottomRect = RectF() // 图标在画布中的位置(右下)
    var rightTopRect = RectF() // 图标在画布中的位置(右上)
    var leftBottomRect = RectF() // 图标在画布中的位置(左下)
    /**
     * baseRect grown by padding, drawn with the icons under a canvas rotation.
     */
    var outlineRect = RectF()

    /**
     * Maps bitmap pixels to the canvas by accumulating post-translate, post-rotate and post-scale
     * steps, so the bitmap itself is drawn already rotated.
     */
    var transform = Matrix()
    protected var bgPaint = Paint()
    val borderPaint = Paint()
    private var accentPaint = Paint()

    // Touch handling
    var rightBottomTouchRect = RectF()
    /**
     * The icon rects stay axis-aligned and are rotated only at draw time, while these four touch
     * rects are passed through RectUtils.rotateRectF for hit testing.
     */
    var leftTopTouchRect = RectF()
    val leftBottomTouchRect = RectF()
    val rightTopTouchRect = RectF()

    var closeBitmap: Bitmap? = null
    var scaleBitmap: Bitmap? = null
    var secondaryBitmap: Bitmap? = null
    var actionBitmap: Bitmap? = null

    /**
     * Both paints have alpha 120 and are not read anywhere in this class.
     */
    init {
        borderPaint.color = Color.RED
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        borderPaint.strokeWidth = 5f

        bgPaint = Paint()
        bgPaint.color = Color.RED
        bgPaint.alpha = 120

        accentPaint = Paint()
        accentPaint.color = Color.GREEN
        accentPaint.alpha = 120

        loadIcons(context)

        // Needs closeIcon decoded; if decoding returned null, the !! throws here.
        sourceRect = Rect(0, 0, closeIcon!!.width, closeIcon!!.height)

        closeBitmap = closeIcon

        scaleBitmap = scaleIcon

        // Which icon sits in the bottom-left (action) and top-right (secondary) corner depends on
        // the layer type; any other type gets only close and scale.
        when (objEnum) {
            ObjEnum.OBJ_PERSON -> {
                actionBitmap = flipIcon

                secondaryBitmap = recutIcon
            }

            ObjEnum.OBJ_TEXT -> {

                actionBitmap = editIcon

                secondaryBitmap = copyIcon
            }

            ObjEnum.OBJ_IMAGE, ObjEnum.OBJ_STICKER -> {

                secondaryBitmap = copyIcon

                actionBitmap = flipIcon

            }

            else -> {}
        }
        if (closeIcon != null) {
            handleOffset = (closeIcon!!.width * .5f).toInt()
        }
    }

    /**
     * Each icon is decoded only while its companion field is still null, so later layers reuse the
     * same bitmaps.
     */
    private fun loadIcons(context: Context) {
        if (closeIcon == null) {
            closeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.cutout_sticker_icon_close)
        }

        if (scaleIcon == null) {
            scaleIcon = BitmapFactory.decodeResource(context.resources, R.drawable.cutout_sticker_icon_scale)
        }

        if (recutIcon == null) {
            recutIcon = BitmapFactory.decodeResource(context.resources, R.drawable.cutout_sticker_icon_recut)
        }

        if (editIcon == null) {
            editIcon = BitmapFactory.decodeResource(context.resources, R.drawable.cutout_sticker_icon_edit)
        }

        if (flipIcon == null) {
            flipIcon = BitmapFactory.decodeResource(context.resources, R.drawable.cutout_sticker_icon_flip)
        }

        if (copyIcon == null) {
            copyIcon = BitmapFactory.decodeResource(context.resources, R.drawable.cutout_sticker_icon_copy)
        }
    }

    /**
     * Passes each touch rect to RectUtils.rotateRectF with baseRect's centre and the total
     * rotation. rotate and scaleBy first reset the touch rects to unrotated corner positions, so
     * the angle is not applied on top of an earlier one.
     */
    private fun updateHandles() {
        RectUtils.rotateRectF(rightBottomTouchRect, baseRect.centerX(), baseRect.centerY(), rotation)
        RectUtils.rotateRectF(leftTopTouchRect, baseRect.centerX(), baseRect.centerY(), rotation)
        RectUtils.rotateRectF(leftBottomTouchRect, baseRect.centerX(), baseRect.centerY(), rotation)
        RectUtils.rotateRectF(rightTopTouchRect, baseRect.centerX(), baseRect.centerY(), rotation)
    }

    /**
     * Releases this layer's own bitmaps and leaves the shared icons alone; mainBitmap and
     * layerBitmap can be the same bitmap after setLayerImage.
     */
    open fun recycle() {
        BitmapUtils.recycle(mainBitmap)
        BitmapUtils.recycle(layerBitmap)
        BitmapUtils.recycle(savedBitmap)
    }

    /**
     * outlineRect has the same centre as baseRect, because it is grown evenly and translate moves
     * both, so rotating the canvas about it lines the outline and icons up with the rotated
     * bitmap.
     */
    open fun draw(canvas: Canvas) {
        if (mainBitmap == null) return
        canvas.drawBitmap(mainBitmap!!, transform, null)
        if (outlineVisible) {
            canvas.save()

            canvas.rotate(rotation, outlineRect.centerX(), outlineRect.centerY())

            canvas.drawRoundRect(outlineRect, 10f, 10f, borderPaint)
            if (!handlesHidden) {
                if (closeBitmap != null) {
                    canvas.drawBitmap(closeBitmap!!, sourceRect, leftTopRect, null)
                }

                if (scaleBitmap != null) {
                    canvas.drawBitmap(scaleBitmap!!, sourceRect, rightBottomRect, null)
                }

                if (actionBitmap != null) {
                    canvas.drawBitmap(actionBitmap!!, sourceRect, leftBottomRect, null)
                }
            }
            if (secondaryBitmap != null) {
                canvas.drawBitmap(secondaryBitmap!!, sourceRect, rightTopRect, null)
            }
            canvas.restore()
        }
    }

    /**
     * Grows the rect on every call, so callers first reset outlineRect from baseRect.
     */
    fun expandOutline() {
        outlineRect.left -= padding
        outlineRect.right += padding
        outlineRect.top -= padding
        outlineRect.bottom += padding
    }

    /**
     * Moves every rect, the rotated touch rects included, by the same amount; a translation keeps
     * their place relative to the moving centre.
     */
    open fun translate(dx: Float, dy: Float) {
        transform.postTranslate(dx, dy)

        baseRect.offset(dx, dy)
        outlineRect.offset(dx, dy)
        leftTopRect.offset(dx, dy)
        rightBottomRect.offset(dx, dy)
        rightTopRect.offset(dx, dy)
        leftBottomRect.offset(dx, dy)
        rightBottomTouchRect.offset(dx, dy)
        leftTopTouchRect.offset(dx, dy)
        rightTopTouchRect.offset(dx, dy)
        leftBottomTouchRect.offset(dx, dy)
    }

    /**
     * Example: rotation 30 with delta 15 gives 45, and the matrix turns 15 degrees more about
     * baseRect's centre.
     */
    fun rotate(delta: Float) {
        rotation += delta
        transform.postRotate(delta, baseRect.centerX(), baseRect.centerY())
        rightBottomTouchRect.set(rightBottomRect)
        leftTopTouchRect.set(leftTopRect)
        rightTopTouchRect.set(rightTopRect)
        leftBottomTouchRect.set(leftBottomRect)
        updateHandles()
    }

    /**
     * Treats (dx, dy) as a drag of the bottom-right handle. It compares the vectors from
     * baseRect's centre to that handle before and after the drag: the ratio of their lengths gives
     * the scale, and the angle between them gives the rotation. Example: centre (0,0), handle
     * (100,0), drag (0,100): the lengths are 100 and 141.4, so the scale is 1.414, and the cosine
     * is 0.707, about 45 degrees, applied as +45 because the cross product is positive.
     */
    open fun rotateAndScale(px: Float, py: Float, dx: Float, dy: Float) {

        val cx = baseRect.centerX()
        val cy = baseRect.centerY()

        val ox = rightBottomTouchRect.centerX()
        val oy = rightBottomTouchRect.centerY()

        val x = ox - cx
        val y = oy - cy

        val x2 = ox + dx - cx
        val y2 = oy + dy - cy

        val d1 = sqrt((x * x + y * y).toDouble()).toFloat()
        val d2 = sqrt((x2 * x2 + y2 * y2).toDouble()).toFloat()

        val scale = d2 / d1
        // When the drag runs along the radius the two vectors are collinear, and float rounding
        // can push this a little past ±1.
        val cosine = ((x * x2 + y * y2) / (d1 * d2)).toDouble()
        // 超出 acos 定义域时不做任何变换
        if (cosine > 1.0 || cosine < -1.0) {
            return
        }
        // Sign of the 2D cross product, which tells which way the handle turned about the centre.
        val angle = x * y2 - x2 * y

        var rot = Math.toDegrees(acos(cosine)).toFloat()
        if (angle > 0) {
            rot *= 1f
        } else {
            rot *= -1f
        }

        // scaleBy then rebuilds the corner and touch rects from the new outline and reapplies the
        // total rotation, so the scale must come after the rotate.
        rotate(rot)

        scaleBy(scale)
    }

    /**
     * Returns false and changes nothing when baseRect has no width or the new width would fall
     * below minScale. Example: baseWidth 400, current width 100 and factor 0.5 give 50 / 400 =
     * 0.125, which is rejected.
     */
    fun scaleBy(scaleFactor: Float, rotationDelta: Float = 0f): Boolean {
        if (baseRect.width() == 0f) {
            return false
        }

        val currentWidth = baseRect.width() * scaleFactor
        val currentScale = currentWidth / baseWidth
        if (currentScale < minScale) {
            return false
        }

        transform.postScale(scaleFactor, scaleFactor, baseRect.centerX(), baseRect.centerY())
        RectUtils.scaleRectF(baseRect, scaleFactor)
        outlineRect.set(baseRect)
        expandOutline()
        // offsetTo keeps each rect's size and moves its top-left corner to handleOffset above and
        // left of an outline corner, so the rect stays centred on that corner.
        rightBottomRect.offsetTo(outlineRect.right - handleOffset, outlineRect.bottom - handleOffset)
        leftTopRect.offsetTo(outlineRect.left - handleOffset, outlineRect.top - handleOffset)
        leftBottomRect.offsetTo(outlineRect.left - handleOffset, outlineRect.bottom - handleOffset)
        rightTopRect.offsetTo(outlineRect.right - handleOffset, outlineRect.top - handleOffset)

        rightBottomTouchRect.offsetTo(outlineRect.right - handleOffset, outlineRect.bottom - handleOffset)
        leftTopTouchRect.offsetTo(outlineRect.left - handleOffset, outlineRect.top - handleOffset)
        leftBottomTouchRect.offsetTo(outlineRect.left - handleOffset, outlineRect.bottom - handleOffset)
        rightTopTouchRect.offsetTo(outlineRect.right - handleOffset, outlineRect.top - handleOffset)



        // An optional extra turn about the same centre, applied after the scale.
        if (rotationDelta != 0f) {
            rotation += rotationDelta
            transform.postRotate(rotationDelta, baseRect.centerX(), baseRect.centerY())
        }
        updateHandles()

        return true
    }

    /**
     * Resets the transform, the rotation and all the rects; everything earlier is discarded.
     */
    open fun setLayerImage(addBit: Bitmap, parentView: MPLayerView) {
        mainBitmap = addBit
        layerBitmap = addBit
        layerView = parentView

        bounds = Rect(0, 0, addBit.width, addBit.height)

        val parentWidth = parentView.width
        val parentHeight = parentView.height

        val tempWidth = computeWidth(parentView.context, addBit, parentWidth, parentHeight)
        val tempHeight = computeHeight(tempWidth, addBit)

        // Centres the layer: a 1080x1920 parent with a 540x720 layer gives cx = 270, cy = 600.
        val cx = (parentWidth shr 1) - (tempWidth shr 1)
        val cy = (parentHeight shr 1) - (tempHeight shr 1)
        this.posX = cx
        this.posY = cy

        baseRect = RectF(cx.toFloat(), cy.toFloat(), (cx + tempWidth).toFloat(), (cy + tempHeight).toFloat())

        transform.reset()
        rotation = 0f
        transform.postTranslate(baseRect.left, baseRect.top)
        // The scale is pivoted on the top-left corner just placed, so the bitmap's origin stays at
        // (cx, cy) while it shrinks to tempWidth x tempHeight.
        transform.postScale(tempWidth.toFloat() / addBit.width, tempHeight.toFloat() / addBit.height, baseRect.left, baseRect.top)
        baseWidth = baseRect.width()

        outlineRect.set(baseRect)
        expandOutline()

        // Handles
        leftTopRect = RectF(outlineRect.left - handleOffset, outlineRect.top - handleOffset, outlineRect.left + handleOffset, outlineRect.top + handleOffset)
        rightBottomRect = RectF(outlineRect.right - handleOffset, outlineRect.bottom - handleOffset, outlineRect.right + handleOffset, outlineRect.bottom + handleOffset)
        // Starts as a zero-size rect on the corner and is grown by handleOffset through inflate.
        rightTopRect = RectF(outlineRect.right, outlineRect.top, outlineRect.right, outlineRect.top)
        rightTopRect.inflate(handleOffset * 1f)

        leftBottomRect = RectF(outlineRect.left, outlineRect.bottom, outlineRect.left, outlineRect.bottom)
        leftBottomRect.inflate(handleOffset * 1f)

        // Touch handling
        rightBottomTouchRect.set(rightBottomRect)
        // With no rotation yet, each touch rect equals its icon rect.
        leftTopTouchRect.set(leftTopRect)
        rightTopTouchRect.set(rightTopRect)
        leftBottomTouchRect.set(leftBottomRect)
    }

    // 根据父视图宽度获取到的高度
    open fun computeHeight(width: Int, bitmap: Bitmap): Int {
        // Keeps the aspect ratio with integer division: width 540 and a 1000x1500 bitmap give 810.
        return width * bitmap.height / bitmap.width
    }

    // 根图片原始宽度和父视图宽高获取到的对应缩放宽度
    open fun computeWidth(context: Context?, bitmap: Bitmap, parentWidth: Int, parentHeight: Int): Int {
        // Never wider than the bitmap itself. Example: a 2000-pixel sticker in a 1080-wide parent
        // gets min(2000, 270) = 270.
        return when (objEnum) {
            ObjEnum.OBJ_PERSON -> {

                //人物抠图的宽度
                val imageSize = portraitInfo?.let { BitmapUtils.getImageSize(it.pathClip) }
                // With no portraitInfo, or a clip size reported as 0, the bitmap's own width is
                // used instead.
                val clipWidth = imageSize?.width ?: 0

                //取 抠图宽度和屏幕宽度一半中的最小值
                min(if (clipWidth == 0) bitmap.width else clipWidth, UtilsSize.getScreenWidth(context) shr 1)
            }

            ObjEnum.OBJ_STICKER -> min(bitmap.width, parentWidth shr 2)

            else -> min(bitmap.width, parentWidth shr 1)
        }
    }

    /**
     * Empty hooks for subclasses to override.
     */
    open fun onLayoutChanged(tempWidth: Int, tempHeight: Int, cx: Int, cy: Int) {}

    open fun onPortraitChanged(portraitInfo: PortraitInfo) {}

    /** Shows another cut-out of the person until it is kept (clearSavedBitmap) or undone. */
    open fun setMarkBitmap(portraitInfo: PortraitInfo) {
        // Records the new portrait, then shows its bitmap while keeping the previous one for undo.
        this.portraitInfo = portraitInfo
        setSavedBitmap(portraitInfo.portrait)
    }

    /** Taken off the canvas (it may come back by undo): it is no longer the selected layer. */
    open fun onRemoved() {
        selected = false
        outlineVisible = false
    }

    open fun restoreMainBitmap() {
        // Does nothing when nothing is saved; clearing the slot makes a second call a no-op.
        val temp = savedBitmap ?: return

        mainBitmap = temp

        savedBitmap = null
    }

    /**
     * Keeps the current mainBitmap and drops the way back to the earlier one.
     */
    open fun clearSavedBitmap() {
        savedBitmap = null
    }

    fun setSavedBitmap(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }

        // Only the first of several replacements stores the bitmap, so every later preview still
        // reverts to the image from before the first one.
        if (savedBitmap == null) {
            savedBitmap = mainBitmap
        }

        mainBitmap = bitmap

    }

    open fun replaceBitmap(bitmap: Bitmap?, view: MPLayerView) {
        if (bitmap == null) {
            return
        }

        // How far the layer was moved from its centred position; after setLayerImage re-centres
        // it, translate puts that offset back. Rotation and scale return to their defaults.
        val dx = baseRect.left - posX
        val dy = baseRect.top - posY

        setLayerImage(bitmap, view)
        translate(dx, dy)
    }

    /**
     * Places baseRect's top-left corner at (x, y).
     */
    fun moveTo(x: Float, y: Float) {
        translate(x - baseRect.left, y - baseRect.top)
    }

    /**
     * Re-lays out the current bitmap against the parent's current size and keeps the top-left
     * corner where it was. The rotation is reset along with the transform.
     */
    fun reloadBitmap() {
        // Without a recorded parent view or a bitmap it returns before changing anything.
        val parentView = layerView ?: return

        val x = baseRect.left
        val y = baseRect.top

        val bitmap = mainBitmap ?: return

        setLayerImage(bitmap, parentView)

        translate(x - baseRect.left, y - baseRect.top)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is MPLayerItem) {
            this.index == other.index && this.objEnum == other.objEnum
        } else {
            // For objects that are not MPLayerItem, the result comes from LayerId's equals.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Mixes LayerId's hash with index; objEnum is not added here.
        var result = super.hashCode()
        result = 31 * result + index
        return result
    }

    fun hasMainBitmap(): Boolean {
        return mainBitmap != null
    }

    /**
     * True only for person, text, sticker and image layers.
     */
    fun isInteractive(): Boolean {
        return when (objEnum) {
            ObjEnum.OBJ_PERSON, ObjEnum.OBJ_TEXT, ObjEnum.OBJ_STICKER, ObjEnum.OBJ_IMAGE -> true

            else -> false
        }
    }

    /**
     * Copies the matrix and every geometry rect; rotation, baseWidth and the bitmaps stay as they
     * were on this layer.
     */
    fun copyFrom(mpLayerItem: MPLayerItem) {
        transform.set(mpLayerItem.transform)

        baseRect.set(mpLayerItem.baseRect)
        outlineRect.set(mpLayerItem.outlineRect)
        leftTopRect.set(mpLayerItem.leftTopRect)
        rightBottomRect.set(mpLayerItem.rightBottomRect)
        rightTopRect.set(mpLayerItem.rightTopRect)
        leftBottomRect.set(mpLayerItem.leftBottomRect)

        // Touch handling
        rightBottomTouchRect.set(mpLayerItem.rightBottomTouchRect)
        leftTopTouchRect.set(mpLayerItem.leftTopTouchRect)
        rightTopTouchRect.set(mpLayerItem.rightTopTouchRect)
        leftBottomTouchRect.set(mpLayerItem.leftBottomTouchRect)
    }

    /**
     * Icon bitmaps shared by every instance, filled in lazily by loadIcons.
     */
    companion object {
        const val DEBUG = false
        var closeIcon: Bitmap? = null
        var scaleIcon: Bitmap? = null
        var recutIcon: Bitmap? = null
        var editIcon: Bitmap? = null
        var flipIcon: Bitmap? = null
        var copyIcon: Bitmap? = null
    }
}
