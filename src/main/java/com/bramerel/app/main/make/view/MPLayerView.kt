/*
 * Keeps the composing layers in layerItems, bottom to top, with the background at index 0. On each
 * draw it paints those layers, then the template foreground, then the watermark layer. Touches
 * reach the scale and gesture detectors first. onTouchEvent then drags the current layer or, from
 * its bottom-right handle, turns and scales it, while touchCorner turns taps on corner icons into
 * listener calls. Adding and removing layers tell onItemChangeListener; these and reordering also
 * mark hasChanged once observing is on. Work that needs the view's size is posted, or redone in
 * onSizeChanged.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import app.layer.history.MPLayerItem
import app.layer.history.PortraitLayer
import app.layer.history.WatermarkLayer
import com.bramerel.app.R
import com.bramerel.app.bean.MaterialEntity
import com.bramerel.app.bean.WatermarkEntity
import com.bramerel.app.core.transform.ObjEnum

/**
 * The composing canvas: draws the layers in order (the background first, the watermark last), and
 * lets the selected layer be moved, turned and scaled with one finger on its handles or two
 * fingers, and deleted, flipped/edited or copied/re-cut from its corner icons.
 */
open class MPLayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Every method has an empty default, so a listener overrides only what it needs.
     */
    interface OnItemChangeListener {
        fun onItemSelected(item: MPLayerItem) {}
        fun onItemLeftBottomClicked(item: MPLayerItem) {}
        fun onItemRightTopClicked(item: MPLayerItem) {}
        fun onItemEditClicked(item: MPLayerItem) {}
        fun onItemDeleted(item: MPLayerItem) {}
        fun onItemAdded(item: MPLayerItem) {}
        fun onItemsChanged() {}
        fun onItemTouchUp(item: MPLayerItem) {}
        fun onWatermarkClicked(item: WatermarkLayer) {}
    }

    /**
     * The touch modes: in default mode a move does nothing, move mode drags the current layer, and
     * scale mode turns and scales it.
     */
    val defaultMode = 0
    val moveMode = 1
    val scaleMode = 2
    /**
     * Set on ACTION_DOWN and on pointer changes, and reset to defaultMode on every up or cancel.
     */
    var currentMode = defaultMode

    val layerItems: MutableList<MPLayerItem> = mutableListOf()
    /** The layer in hand; set directly too (the group photo hands it to the background), it alone is selected. */
    var currentItem: MPLayerItem? = null
        set(value) {
            // Unselecting the old value first keeps at most one layer selected through this
            // setter.
            field?.selected = false
            value?.selected = true
            field = value
        }
    val backgroundLayerItem: MPLayerItem?
        get() = layerItems.firstOrNull { it.objEnum == ObjEnum.OBJ_BACKGROUND }

    private var materialPath: String? = null
    private var templateForeground: Bitmap? = null
    private var watermarkLayer: WatermarkLayer? = null
    /**
     * The entity shown before the first preview, kept until confirm or cancel.
     */
    private var watermarkBefore: WatermarkEntity? = null
    /**
     * True when previewWatermark had to create the layer, so that cancel drops it.
     */
    private var watermarkAddedByPreview = false
    val currentLIWatermark: WatermarkLayer?
        get() = watermarkLayer

    var onItemChangeListener: OnItemChangeListener? = null
        private set
    var enableDoubleTapChange = true
        private set
    private var changeItemEnable = true
    private var observeChanges = false
    /**
     * Becomes true only while observing is on, and nothing here resets it.
     */
    var hasChanged = false
        private set

    private val gestureDetector: GestureDetectorCompat by lazy(MPLayerViewGestureDetectorCompatClosure2(this))
    private val scaleDetector by lazy(MPLayerViewScaleDetectorClosure2(this))
    private var lastX = 0f
    private var lastY = 0f
    private var downItem: MPLayerItem? = null

    fun setOnItemChangeListener(listener: OnItemChangeListener?) {
        onItemChangeListener = listener
    }

    fun setEnableDoubleTapChange(enable: Boolean) {
        enableDoubleTapChange = enable
    }

    fun setChangeItemEnable(enable: Boolean) {
        changeItemEnable = enable
    }

    /** From now on every change of the layers counts as an edit (hasChanged). */
    fun setObserverChanged(observe: Boolean) {
        observeChanges = observe
    }

    private fun changed() {
        if (observeChanges) hasChanged = true
    }

    /** Makes a layer of the given kind for the bitmap, laid out on this view; it is not added yet. */
    fun addItem(
        objEnum: ObjEnum, name: String, bitmap: Bitmap?,
        itemCallback: ((MPLayerItem) -> Unit)? = null
    ): MPLayerItem {
        // OBJ_PERSON gets a PortraitLayer; every other kind gets a plain MPLayerItem.
        val item = if (objEnum == ObjEnum.OBJ_PERSON) PortraitLayer(context, name) else MPLayerItem(context, objEnum, name)
        // Items are equal by index and kind: each new one is numbered above the others, as the group photo does.
        item.index = (layerItems.maxOfOrNull { it.index } ?: 0) + 1
        // The callback runs before the image is set and before the item is in any list.
        itemCallback?.invoke(item)
        if (bitmap != null) item.setLayerImage(bitmap, this)
        return item
    }

    /** Adds a layer; the background always goes to the bottom. */
    fun addItem(item: MPLayerItem, index: Int = layerItems.size) {
        // A layer already present (by equality) is not added twice.
        if (layerItems.contains(item)) return
        item.layerView = this
        // A layer that has a bitmap but an empty base rectangle is reloaded before it is shown.
        if (item.mainBitmap != null && item.baseRect.isEmpty) item.reloadBitmap()
        // The index is clamped (e.g. 10 with three layers becomes 3, the top), while a background
        // ignores it and goes to 0.
        val at = if (item.objEnum == ObjEnum.OBJ_BACKGROUND) 0 else index.coerceIn(0, layerItems.size)
        layerItems.add(at, item)
        if (item.objEnum == ObjEnum.OBJ_BACKGROUND) fitBackground(item)
        // The new layer is selected unless it is the background or OBJ_ALL.
        if (item.objEnum != ObjEnum.OBJ_BACKGROUND && item.objEnum != ObjEnum.OBJ_ALL) selectItem(item)
        onItemChangeListener?.onItemAdded(item)
        onItemChangeListener?.onItemsChanged()
        changed()
        invalidate()
    }

    fun removeItem(item: MPLayerItem) {
        // A layer not in the list is ignored, with no callback and no change mark.
        if (!layerItems.remove(item)) return
        item.selected = false
        item.outlineVisible = false
        // The setter clears the selection; no other layer is selected in its place.
        if (currentItem == item) currentItem = null
        onItemChangeListener?.onItemsChanged()
        changed()
        invalidate()
    }

    /** A copy of the layer, a little offset from it; it is not added yet. */
    fun copyItem(name: String, item: MPLayerItem): MPLayerItem? {
        val bitmap = item.mainBitmap ?: return null
        // The bitmap is copied, as ARGB_8888 when its config is null, so the two layers do not
        // share pixels.
        val copy = addItem(item.objEnum, name, bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true))
        copy.portraitInfo = item.portraitInfo
        copy.listener = item.listener
        copy.copyFrom(item)
        copy.rotation = item.rotation
        // Shifts the copy 40 px right and down from the original.
        copy.translate(COPY_OFFSET, COPY_OFFSET)
        return copy
    }

    fun selectItem(item: MPLayerItem) {
        // Only layers in the list can be selected; any other is ignored without a callback.
        if (!layerItems.contains(item)) return
        currentItem?.let {
            it.selected = false
            it.outlineVisible = false
        }
        currentItem = item
        item.selected = true
        // The outline and handles show only for interactive layers.
        item.outlineVisible = item.isInteractive()
        onItemChangeListener?.onItemSelected(item)
        invalidate()
    }

    /**
     * Only interactive layers that are still in the list can change place.
     */
    private fun movable(item: MPLayerItem) = item.isInteractive() && layerItems.contains(item)

    fun canMoveForward(item: MPLayerItem): Boolean =
        movable(item) && layerItems.indexOf(item) < layerItems.size - 1

    fun canMoveBackward(item: MPLayerItem): Boolean {
        val i = layerItems.indexOf(item)
        // A layer may not go below the background: in [background, A, B], B can move back but A
        // cannot.
        return movable(item) && i > 0 && layerItems[i - 1].objEnum != ObjEnum.OBJ_BACKGROUND
    }

    fun moveItemForward(item: MPLayerItem): Boolean {
        if (!canMoveForward(item)) return false
        val i = layerItems.indexOf(item)
        // Swaps with the layer above; moveItemBackward swaps with the one below.
        layerItems[i] = layerItems[i + 1]
        layerItems[i + 1] = item
        changed()
        invalidate()
        return true
    }

    fun moveItemBackward(item: MPLayerItem): Boolean {
        if (!canMoveBackward(item)) return false
        val i = layerItems.indexOf(item)
        layerItems[i] = layerItems[i - 1]
        layerItems[i - 1] = item
        changed()
        invalidate()
        return true
    }

    /** Shows the picture as the background layer, made first if there is none. */
    fun setBackgroundBitmap(bitmap: Bitmap?) {
        bitmap ?: return
        val bg = backgroundLayerItem
        if (bg != null) {
            // An existing background keeps its layer, takes the new picture as both its main and
            // layer bitmap, and is fitted again.
            bg.mainBitmap = bitmap
            bg.layerBitmap = bitmap
            fitBackground(bg)
        } else {
            val item = MPLayerItem(context, ObjEnum.OBJ_BACKGROUND, context.getString(R.string.background))
            item.mainBitmap = bitmap
            // addItem places it at 0 and fits it to the view.
            addItem(item, 0)
        }
        prepareBackground()
        invalidate()
    }

    /** A picture background replaces the checkerboard behind the layers. */
    fun prepareBackground() {
        background = null
    }

    private fun fitBackground(item: MPLayerItem) {
        val bitmap = item.mainBitmap ?: return
        // Without a size yet, fitting is posted and retried, again and again until the view has a
        // size.
        if (width == 0 || height == 0) {
            post { fitBackground(item) }
            return
        }
        item.layerView = this
        // FILL scales each axis on its own: e.g. a 1000×500 picture in an 800×800 view is scaled
        // 0.8 across and 1.6 down.
        item.transform.setRectToRect(
            android.graphics.RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.FILL
        )
        item.baseRect.set(0f, 0f, width.toFloat(), height.toFloat())
        item.outlineVisible = false
        invalidate()
    }

    /** The folder of the template in use, where its pictures are. */
    fun setMaterialPath(path: String?) {
        materialPath = path
    }

    /** The template's picture that lies over every layer (none when the template has none). */
    fun setForeground(layer: MaterialEntity.Layer?) {
        // The name is read relative to materialPath, so setMaterialPath must come first; a file
        // that does not decode leaves no foreground.
        templateForeground = layer?.let { BitmapFactory.decodeFile("$materialPath/${it.name}") }
        invalidate()
    }

    /** Puts the watermark picture at the bottom right, above every layer. */
    fun setWaterMark(path: String?) {
        // A null path, or a file that does not decode, leaves the watermark as it was.
        val bitmap = path?.let { BitmapFactory.decodeFile(it) } ?: return
        setWaterMark(WatermarkEntity(0, path).also { it.path = path; it.bitmap = bitmap })
    }

    fun setWaterMark(entity: WatermarkEntity) {
        val bitmap = entity.bitmap ?: return
        val layer = WatermarkLayer(context, ObjEnum.OBJ_IMAGE, "watermark")
        layer.entity = entity
        layer.layerView = this
        // Before layout the image is set later through post, and then redrawn.
        if (width > 0) layer.setLayerImage(bitmap, this) else post { layer.setLayerImage(bitmap, this); invalidate() }
        watermarkLayer = layer
        invalidate()
    }

    fun setCurrentLIWatermark(layer: WatermarkLayer?) {
        watermarkLayer = layer
    }

    /** Shows another watermark until it is confirmed or cancelled. */
    fun previewWatermark(entity: WatermarkEntity, show: Boolean) {
        val layer = watermarkLayer ?: WatermarkLayer(context, ObjEnum.OBJ_IMAGE, "watermark").also {
            it.layerView = this
            watermarkLayer = it
            watermarkAddedByPreview = true
        }
        // Only the first preview remembers what was there, so after several previews cancel still
        // returns to it.
        if (watermarkBefore == null) watermarkBefore = layer.entity
        layer.entity = entity
        entity.bitmap?.let { layer.setLayerImage(it, this) }
        layer.outlineVisible = show
        invalidate()
    }

    fun confirmWatermark() {
        watermarkBefore = null
        watermarkAddedByPreview = false
        watermarkLayer?.outlineVisible = false
        changed()
        invalidate()
    }

    fun cancelWatermark() {
        val layer = watermarkLayer ?: return
        // A layer created by the preview is dropped completely.
        if (watermarkAddedByPreview) {
            watermarkAddedByPreview = false
            watermarkBefore = null
            watermarkLayer = null
            invalidate()
            return
        }
        // Otherwise the earlier entity and its bitmap are put back.
        watermarkBefore?.let { before ->
            layer.entity = before
            before.bitmap?.let { layer.setLayerImage(it, this) }
        }
        watermarkBefore = null
        layer.outlineVisible = false
        invalidate()
    }

    /** Whether (x, y) falls on the layer, its turn taken into account. */
    fun hitTest(item: MPLayerItem, x: Float, y: Float): Boolean {
        val pts = floatArrayOf(x, y)
        val m = Matrix()
        // The point is turned back by the layer's rotation about its centre and tested against the
        // unturned rectangles; e.g. with a 90° turn, a point to the right of the centre is tested
        // as a point above it.
        m.setRotate(-item.rotation, item.baseRect.centerX(), item.baseRect.centerY())
        m.mapPoints(pts)
        return item.outlineRect.contains(pts[0], pts[1]) || item.baseRect.contains(pts[0], pts[1])
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The background is fitted to the new size.
        backgroundLayerItem?.let { fitBackground(it) }
        // A layer added before the view had its size is laid out now, centred; the others keep their place about the centre.
        layerItems.filter { it.objEnum != ObjEnum.OBJ_BACKGROUND }.forEach { item ->
            if (item.baseRect.isEmpty) item.mainBitmap?.let { item.setLayerImage(it, this) } else item.translate((w - oldw) / 2f, (h - oldh) / 2f)
        }
        // The watermark is laid out again for the new size.
        watermarkLayer?.onLayoutChanged(w, h, 0, 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Layers are drawn in list order, so a later layer covers an earlier one; hidden layers
        // are skipped.
        for (item in layerItems) {
            if (item.isVisible) item.draw(canvas)
        }
        // The template foreground is stretched over the whole view.
        templateForeground?.let { canvas.drawBitmap(it, null, android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()), null) }
        watermarkLayer?.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view takes no touch, so the events go on.
        if (!isEnabled) return false
        // Both detectors see every event before it is handled here.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                val item = currentItem
                downItem = item
                // A tap on a corner icon ends the handling of this down; the icons respond only
                // while the outline shows.
                if (item != null && item.outlineVisible && touchCorner(item, x, y)) return true
                // Only a touch on the current interactive layer starts a drag; anywhere else the
                // mode stays default.
                currentMode = if (item != null && item.isInteractive() && hitTest(item, x, y)) moveMode else defaultMode
                if (currentMode == defaultMode && changeItemEnable) {
                    // In default mode, a tap on the watermark's top-left icon, while its outline
                    // shows, reports a watermark tap.
                    watermarkLayer?.let { wm ->
                        if (wm.outlineVisible && wm.leftTopTouchRect.contains(x, y)) onItemChangeListener?.onWatermarkClicked(wm)
                    }
                }
            }
            // A second finger switches to scale mode; the move branch below acts in that mode only
            // when one pointer is down.
            MotionEvent.ACTION_POINTER_DOWN -> currentMode = scaleMode
            MotionEvent.ACTION_POINTER_UP -> if (event.pointerCount == 2) {
                // When one of two fingers lifts, the remaining finger's position becomes the last
                // point, so the next move does not jump; e.g. if pointer 0 lifts, pointer 1's
                // coordinates are used.
                val rest = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(rest)
                lastY = event.getY(rest)
                currentMode = moveMode
            }
            MotionEvent.ACTION_MOVE -> {
                val item = currentItem
                if (item != null && item.isInteractive()) {
                    if (currentMode == moveMode) {
                        item.translate(x - lastX, y - lastY)
                        changed()
                        invalidate()
                    } else if (currentMode == scaleMode && event.pointerCount == 1) {
                        // One finger in scale mode comes from the bottom-right handle;
                        // rotateAndScale gets the last point and the distance moved.
                        item.rotateAndScale(lastX, lastY, x - lastX, y - lastY)
                        changed()
                        invalidate()
                    }
                }
                // Updated on every move, even when nothing moves, so a drag that starts later does
                // not jump.
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // onItemTouchUp is sent only when a move or scale mode was active.
                currentItem?.let { if (currentMode != defaultMode) onItemChangeListener?.onItemTouchUp(it) }
                currentMode = defaultMode
            }
        }
        // Every event is taken while the view is enabled, so this view receives the whole gesture.
        return true
    }

    /** The corner icons: top left deletes, bottom right turns and scales, the other two act. */
    private fun touchCorner(item: MPLayerItem, x: Float, y: Float): Boolean {
        val listener = onItemChangeListener
        // The checks run in order, so where icons overlap the top-left one wins. Hidden handles
        // turn off three icons, but the top-right one needs only a secondaryBitmap. When no icon
        // is hit, returning false lets onTouchEvent go on to the drag test.
        when {
            item.leftTopTouchRect.contains(x, y) && !item.handlesHidden -> {
                currentMode = defaultMode
                listener?.onItemDeleted(item)
            }
            item.rightBottomTouchRect.contains(x, y) && !item.handlesHidden -> currentMode = scaleMode
            item.leftBottomTouchRect.contains(x, y) && item.actionBitmap != null && !item.handlesHidden -> {
                currentMode = defaultMode
                listener?.onItemLeftBottomClicked(item)
            }
            item.rightTopTouchRect.contains(x, y) && item.secondaryBitmap != null -> {
                currentMode = defaultMode
                listener?.onItemRightTopClicked(item)
            }
            else -> return false
        }
        invalidate()
        return true
    }

    fun release() {
        layerItems.clear()
        // Clearing through the setter unselects the last current layer.
        currentItem = null
        watermarkLayer = null
    }

    companion object {
        private const val COPY_OFFSET = 40f
    }
}
