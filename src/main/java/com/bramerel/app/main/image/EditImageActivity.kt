/*
 * Edits one picture held by an ImageEditor from AppFactory, whose editListener redraws the picture
 * and the undo and redo buttons after every change. setMode opens one tool at a time: closePanel
 * hides every tool layer and clears the panel container, then the tool shows its own layer and
 * puts its panel under the picture. A panel's apply calls applyPanel, which reads the tool's
 * result for the current mode, closes the tool, and pushes the result into the editor's history;
 * give up just closes. Text and bokeh ask other screens through launchers whose callbacks are
 * swapped just before each launch. Saving runs in a coroutine closure, then shows the save ad if
 * allowed, and finally the result page.
 */
package com.bramerel.app.main.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdConfigApi
import app.common2.ItemViewHolder
import app.common2.getMediationMgr
import app.common2.hide
import app.common2.show
import app.common2.useMediationMgr
import app.config5.AdHost
import app.core.image.ImageEditListener
import app.core.image.ImageEditor
import app.core2.AppFactory
import app.databinding.ActivityEditImageBinding
import app.databinding.ViewAdjustBinding
import app.databinding.ViewRotateBinding
import app.edit.menu.WatermarkEditor
import app.make.intent.HumanBodyClipContract
import app.make.intent.TextConfig
import app.make.intent.TextContract
import app.utils.BitmapUtils
import app.watermark.WatermarkManager
import com.bramerel.app.R
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.main.base.BaseActivity
import com.bramerel.app.main.image.bokeh.BokehControlView
import com.bramerel.app.main.image.crop.CutView
import com.bramerel.app.main.image.frame.PhotoFrameListView
import com.bramerel.app.main.image.mosaic.MosaicConsoleView
import com.bramerel.app.main.image.paint.PaintConsoleView
import com.bramerel.app.main.image.sticker.BottomStickerListView
import com.bramerel.app.main.make.GiveupDialog
import com.bramerel.app.main.puzzle.PuzzleResultActivity
import kotlinx.coroutines.launch

/**
 * The single-image editor: the picture with a tool menu (bokeh, adjust, crop, rotate, mosaic, paint,
 * sticker, frame, text). A tool opens its panel and its layer over the picture; applying puts the
 * result into the editor's history (undo/redo), giving up drops it. Save writes the picture (with
 * the watermark into the camera folder) and shows the result.
 */
class EditImageActivity : BaseActivity(), AdHost, WatermarkEditor.ActionListener {

    lateinit var binding: ActivityEditImageBinding
    /**
     * The editor holds the current bitmap and its undo and redo history; this activity only reads
     * from it and pushes into it.
     */
    val imageEditor: ImageEditor = AppFactory.getInstance().createInstance(ImageEditor::class.java)
    lateinit var bokenView: BokehControlView
    /**
     * Stays -1 until a bokeh tool is opened.
     */
    var bokenType = -1
    var bokenOriginPath: String? = null
    var cameraPath: String? = null
    var tempPath: String? = null
    /**
     * The open tool, read by applyPanel to pick how the result is made; MENU_NONE while no tool is
     * open.
     */
    private var mode = ImageEditor.MENU_NONE
    /**
     * Non-null while a tool panel is shown; back closes the tool before anything else.
     */
    private var panel: View? = null
    /**
     * The colour matrix of the adjust tool, used both for the preview filter and for the applied
     * bitmap.
     */
    private var adjust = ColorMatrix()
    private var textLauncher: ActivityResultLauncher<TextConfig?>? = null
    private var clipLauncher: ActivityResultLauncher<String?>? = null
    /**
     * The launchers always call whatever these hold at result time, so each request sets its
     * callback before launching.
     */
    internal var callbackTextResult: (TextConfig?) -> Unit = EditImageActivityCallbackTextResultClosure
    internal var callbackBokeh: (PortraitInfo?) -> Unit = EditImageActivityCallbackBokehClosure

    private val editListener = object : ImageEditListener() {
        override fun onImageChanged(bitmap: Bitmap?) {
            binding.viewImage.setImageBitmap(bitmap)
            // Undo and redo are disabled and dimmed to 0.4 alpha when the editor has no step that
            // way.
            binding.ivLast.isEnabled = imageEditor.canUndo()
            binding.ivLast.alpha = if (imageEditor.canUndo()) 1f else 0.4f
            binding.ivNext.isEnabled = imageEditor.canRedo()
            binding.ivNext.alpha = if (imageEditor.canRedo()) 1f else 0.4f
            // Every image change ends the loading shown for the first load or a save.
            hideLoading()
        }

        override fun onScaleChanged(inSampleSize: Float) {
            binding.viewCrop.setRatio(inSampleSize)
        }

        // A reset from the editor applies the open tool, and a clear closes it.
        override fun onReset() = applyPanel()

        override fun onCleared() = closePanel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bokenView = BokehControlView(this)
        // Registered in onCreate, before the activity starts, as the Activity Result API requires.
        textLauncher = registerForActivityResult(TextContract()) { callbackTextResult(it) }
        clipLauncher = registerForActivityResult(HumanBodyClipContract()) { callbackBokeh(it) }
        // Added with this activity as owner; finishEditing removes it again.
        imageEditor.addListener(this, editListener)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivLast.setOnClickListener { imageEditor.undo() }
        binding.ivNext.setOnClickListener { imageEditor.redo() }
        binding.tvSave.setOnClickListener { saveBitmap() }
        initMenu()
        val path = intent.getStringExtra(EXTRA_PATH)
        // Without a path there is nothing to edit and the activity closes.
        if (path == null) {
            finish()
            return
        }
        showLoading()
        imageEditor.loadImage(path, true)
        val type = intent.getIntExtra(EXTRA_TYPE, ImageEditor.MENU_NONE)
        // Posted so the tool opens after onCreate returns; setMode opens nothing if the editor has
        // no current bitmap yet.
        if (type != ImageEditor.MENU_NONE) binding.root.post { setMode(type) }
    }

    private fun initMenu() {
        // One text item per menu entry, with its icon above its label; tapping an item opens that
        // tool.
        val items = imageEditor.menuItems
        binding.rvMenu.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvMenu.adapter = object : RecyclerView.Adapter<ItemViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                val text = TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setPadding(24, 8, 24, 8)
                    gravity = android.view.Gravity.CENTER
                }
                return ItemViewHolder(text)
            }

            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                val item = items[position]
                val text = holder.itemView as TextView
                text.setText(item.textRes)
                text.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0)
                text.setOnClickListener { setMode(item.menuId) }
            }
        }
    }

    private fun current(): Bitmap? = imageEditor.loadCurrentBitmap()

    /** Opens a tool: its layer over the picture and its panel over the menu. */
    fun setMode(menu: Int) {
        // Closing first keeps only one tool open; if there is no current bitmap, nothing opens and
        // mode stays MENU_NONE.
        closePanel()
        val bitmap = current() ?: return
        mode = menu
        when (menu) {
            ImageEditor.MENU_CROP -> {
                binding.viewCrop.setBitmap(bitmap)
                // The crop frame starts at the first ratio in CutView.cropRatios.
                binding.viewCrop.setRatio(CutView.cropRatios[0].ratio)
                binding.viewCrop.show()
                openPanel(CutView(this))
            }
            ImageEditor.MENU_ROTATE -> {
                binding.viewRotate.setBitmap(bitmap)
                binding.viewRotate.reset()
                binding.viewRotate.show()
                openPanel(rotatePanel())
            }
            // Adjust has no layer of its own: its preview is a colour filter on the picture view,
            // removed again by closePanel.
            ImageEditor.MENU_ADJUST -> openPanel(adjustPanel())
            ImageEditor.MENU_MOSAIC -> {
                // Mosaic and paint share viewPaint, so strokes left over from the other tool or an
                // earlier session are cleared first.
                if (binding.viewPaint.paintBit != null) binding.viewPaint.clearBitmap()
                binding.viewPaint.setMosaicMode(true)
                binding.viewPaint.show()
                openPanel(MosaicConsoleView(this, EditImageActivityMMosaicListClosure2()).apply {
                    setListener(consoleListener)
                    // The layer takes the console's current mosaic and brush width, so the first
                    // stroke matches what the panel shows.
                    this@EditImageActivity.binding.viewPaint.setMosaic(mosaicRes)
                    this@EditImageActivity.binding.viewPaint.setBrushSize(currentWidth, false)
                })
            }
            ImageEditor.MENU_PAINT -> {
                if (binding.viewPaint.paintBit != null) binding.viewPaint.clearBitmap()
                binding.viewPaint.setMosaicMode(false)
                binding.viewPaint.show()
                openPanel(PaintConsoleView(this, PAINT_COLORS).apply {
                    setListener(paintListener)
                    this@EditImageActivity.binding.viewPaint.setBrushSize(currentWidth, false)
                })
            }
            ImageEditor.MENU_FRAME -> {
                binding.viewFrame.setBitmap(bitmap)
                // The frame tool starts with no frame on the picture.
                binding.viewFrame.setFrame(null)
                binding.viewFrame.show()
                openPanel(PhotoFrameListView(this, binding.viewFrame).apply {
                    setOnButtonClick(PhotoFrameSelectListener(this@EditImageActivity))
                })
            }
            ImageEditor.MENU_TEXT -> {
                binding.viewStickerText.setBitmap(bitmap)
                binding.viewStickerText.clear()
                binding.viewStickerText.show()
                openPanel(TextStickerListView(this).apply { setOnButtonClick(textListener) })
                // The text input opens at once, so the text tool starts by asking for text.
                startTextSticker()
            }
            ImageEditor.MENU_STICKER -> {
                binding.viewStickerImage.setBitmap(bitmap)
                binding.viewStickerImage.clear()
                binding.viewStickerImage.show()
                openPanel(BottomStickerListView(this).apply { setActionListener(this@EditImageActivity) })
            }
            // Bokeh sets up its own panel and layer in changeBokenView.
            ImageEditor.MENU_BOKEH -> changeBokenView(menu)
        }
    }

    private fun openPanel(view: View) {
        panel = view
        // Any earlier panel is removed, so the container holds at most one.
        binding.editImageSavedFl.removeAllViews()
        binding.editImageSavedFl.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    /** Closes the open tool and shows the picture again. */
    fun closePanel() {
        panel = null
        mode = ImageEditor.MENU_NONE
        binding.editImageSavedFl.removeAllViews()
        listOf<View>(binding.viewCrop, binding.viewRotate, binding.viewFrame, binding.viewPaint,
            binding.viewStickerImage, binding.viewStickerText, binding.viewBokeh).forEach { it.hide() }
        // Removes the adjust preview so the picture shows its real colours again.
        binding.viewImage.colorFilter = null
    }

    /** Puts the open tool's result into the picture. */
    private fun applyPanel() {
        // With no current bitmap the tool just closes.
        val base = current() ?: return closePanel()
        // The result is read before closePanel, which resets mode to MENU_NONE; reversed, the when
        // would always reach else.
        val result = when (mode) {
            ImageEditor.MENU_CROP -> binding.viewCrop.getCroppedBitmap()
            ImageEditor.MENU_ROTATE -> binding.viewRotate.resultBitmap
            ImageEditor.MENU_ADJUST -> adjusted(base)
            ImageEditor.MENU_MOSAIC, ImageEditor.MENU_PAINT -> painted(base)
            ImageEditor.MENU_TEXT -> binding.viewStickerText.drawInto(base)
            ImageEditor.MENU_STICKER -> binding.viewStickerImage.drawInto(base)
            else -> null
        }
        closePanel()
        // A result that is the same object as base, such as painted with no strokes, adds no
        // history step.
        if (result != null && result != base) imageEditor.setBitmap(result, true)
    }

    /** The strokes of the paint layer drawn onto the picture where they show. */
    private fun painted(base: Bitmap): Bitmap {
        val strokes = binding.viewPaint.paintBit ?: return base
        // bitmapRect is where the bitmap sits inside the view; without it the strokes cannot be
        // placed and base is returned.
        val shown = binding.viewImage.bitmapRect ?: return base
        // Canvas needs a mutable bitmap, so strokes go onto a mutable copy and base stays
        // untouched.
        val out = base.copy(Bitmap.Config.ARGB_8888, true)
        val toBitmap = Matrix()
        // Maps view coordinates to bitmap pixels; for example, with the bitmap shown from x 20 to
        // 560 and 1080 pixels wide, a stroke at view x 290 lands at (290 − 20) × 2 = 540.
        toBitmap.setRectToRect(shown, RectF(0f, 0f, base.width.toFloat(), base.height.toFloat()), Matrix.ScaleToFit.FILL)
        val c = Canvas(out)
        c.concat(toBitmap)
        c.drawBitmap(strokes, 0f, 0f, null)
        return out
    }

    private fun adjusted(base: Bitmap): Bitmap {
        val out = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        // The picture is redrawn once through the same matrix the preview used.
        Canvas(out).drawBitmap(base, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(adjust) })
        return out
    }

    private fun rotatePanel(): View {
        val p = ViewRotateBinding.inflate(LayoutInflater.from(this))
        p.viewRotateRight.setOnClickListener { binding.viewRotate.rotate(90f) }
        p.viewFlipH.setOnClickListener { binding.viewRotate.flipHorizontal() }
        p.viewFlipV.setOnClickListener { binding.viewRotate.flipVertical() }
        p.viewRestore.setOnClickListener { binding.viewRotate.reset() }
        // Angle is progress − 45, so progress 0 gives −45°, 45 gives 0° and 90 gives 45°.
        p.seekBarRotate.setOnSeekBarChangeListener(seek { binding.viewRotate.setAngle(it - 45f) })
        p.bottomBar.flGiveUp.setOnClickListener { closePanel() }
        p.bottomBar.flApply.setOnClickListener { applyPanel() }
        return p.root
    }

    private fun adjustPanel(): View {
        val p = ViewAdjustBinding.inflate(LayoutInflater.from(this))
        // Local to this panel, so each opening of the adjust tool starts from neutral values.
        var brightness = 0f
        var contrast = 1f
        var saturation = 1f
        // Saturation is applied first; then each colour channel becomes contrast × value +
        // brightness, so 100 with contrast 1.5 and brightness 20 becomes 170.
        val update = {
            adjust = ColorMatrix().apply {
                setSaturation(saturation)
                postConcat(ColorMatrix(floatArrayOf(
                    contrast, 0f, 0f, 0f, brightness,
                    0f, contrast, 0f, 0f, brightness,
                    0f, 0f, contrast, 0f, brightness,
                    0f, 0f, 0f, 1f, 0f
                )))
            }
            binding.viewImage.colorFilter = ColorMatrixColorFilter(adjust)
        }
        // Set before the listeners exist, so no update runs; at 50, brightness (50 − 50) × 2 = 0,
        // contrast 0.5 + 0.5 = 1 and saturation 50 / 50 = 1, all neutral.
        listOf(p.sbBrightness, p.sbContrast, p.sbSaturation).forEach { it.progress = 50 }
        // From progress 0 to 100, brightness runs from −100 to 100, contrast from 0.5 to 1.5 and
        // saturation from 0 to 2.
        p.sbBrightness.setOnSeekBarChangeListener(seek { brightness = (it - 50) * 2f; update() })
        p.sbContrast.setOnSeekBarChangeListener(seek { contrast = 0.5f + it / 100f; update() })
        p.sbSaturation.setOnSeekBarChangeListener(seek { saturation = it / 50f; update() })
        // Changing a bar's progress fires its listener, so update runs and the preview goes back
        // to neutral.
        p.viewRestore.setOnClickListener {
            p.sbBrightness.progress = 50
            p.sbContrast.progress = 50
            p.sbSaturation.progress = 50
        }
        p.bottomBar.flGiveUp.setOnClickListener { closePanel() }
        p.bottomBar.flApply.setOnClickListener { applyPanel() }
        // Drops a matrix left from an earlier adjust session, so applying without moving a bar
        // changes nothing.
        adjust = ColorMatrix()
        return p.root
    }

    /**
     * Only progress changes are passed on; touch start and stop are ignored.
     */
    private fun seek(onChange: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(s: SeekBar, progress: Int, fromUser: Boolean) = onChange(progress)
        override fun onStartTrackingTouch(s: SeekBar) {}
        override fun onStopTrackingTouch(s: SeekBar) {}
    }

    /**
     * Routes the mosaic console to the shared paint layer; cancel and apply end the tool like the
     * other panels.
     */
    private val consoleListener = object : MosaicConsoleView.ConsoleListener {
        override fun onSizeChanged(`val`: Float) = binding.viewPaint.setBrushSize(`val`, true)
        override fun onSizeChangeFinished() = binding.viewPaint.startCursorFade()
        override fun onModeChanged(mode: MosaicConsoleView.Mode) =
            binding.viewPaint.setEraser(mode == MosaicConsoleView.Mode.MODE_ERASER)
        override fun onMosaicSelected(res: Int) = binding.viewPaint.setMosaic(res)
        override fun onCancel() = closePanel()
        override fun onApply() = applyPanel()
    }

    private val paintListener = object : PaintConsoleView.ConsoleListener {
        override fun onColorSelected(color: Int) = binding.viewPaint.setColor(color)
        override fun onSizeChanged(`val`: Float) = binding.viewPaint.setBrushSize(`val`, true)
        override fun onSizeChangeFinished() = binding.viewPaint.startCursorFade()
        override fun onModeChanged(mode: PaintConsoleView.Mode) =
            binding.viewPaint.setEraser(mode == PaintConsoleView.Mode.MODE_ERASER)
        override fun onCancel() = closePanel()
        override fun onApply() = applyPanel()
    }

    /**
     * Apply pushes the text into the picture, back closes without it, and both keyboard and
     * add-text ask for text again.
     */
    private val textListener = object : TextStickerListView.TextStickerListener {
        override fun onApplyClick() = applyPanel()
        override fun onCopyClick() {}
        override fun onKeyboardClick() = startTextSticker()
        override fun onAddTextClick() = startTextSticker()
        override fun onFontSelected(typeface: Typeface?) = binding.viewStickerText.setTypeface(typeface)
        override fun onColorSelected(color: Int) = binding.viewStickerText.setTextColor(color)
        override fun onBackClick() = closePanel()
        override fun onClearClick() = binding.viewStickerText.clear()
    }

    /** Asks for the text (TextActivity) and shows it over the picture. */
    fun startTextSticker() {
        // Set before the launch so the TextContract result reaches this handler; new content
        // replaces the text, and a null or 0 colour keeps the current one.
        callbackTextResult = { config ->
            config?.content?.let { binding.viewStickerText.text = it }
            if (config?.color != null && config.color != 0) binding.viewStickerText.setTextColor(config.color)
        }
        // The input opens with the current text and white, and with colour picking enabled.
        textLauncher?.launch(TextConfig(binding.viewStickerText.text, android.graphics.Color.WHITE, false).apply { colorEnabled = true })
    }

    /** A sticker picked in the sticker panel. */
    override fun onImageChanged(position: Int, title: String?, bitmap: Bitmap?) {
        // Each picked sticker is added on top of the ones already placed.
        bitmap?.let { binding.viewStickerImage.addBitmap(it) }
    }

    override fun onPositionChanged(position: Int) {}

    /**
     * A view click in the sticker panel closes the tool without applying it.
     */
    override fun onViewClicked(v: View, position: Int) = closePanel()

    /**
     * A tab change in the sticker panel is taken as apply.
     */
    override fun onTabChanged(position: Int) = applyPanel()

    private fun changeBokenView(type: Int) {
        // Sets mode itself, since setMode's closePanel just reset it to MENU_NONE.
        mode = type
        binding.viewBokeh.show()
        bokenView.onPreview = { binding.viewBokeh.setImageBitmap(it) }
        bokenView.onCancel = { closePanel() }
        bokenView.onApply = { bokeh, clip -> lifecycleScope.launch(block = EditImageActivityGetConsoleViewOnSaveClosure1x1(this, bokeh, clip)) }
        // Sets the clip callback before launching the clip screen on the editor's current file;
        // with no current path, nothing launches.
        bokenView.onAutoBokeh = {
            callbackBokeh = EditImageActivityChangeBokenViewClosure1x2(this)
            imageEditor.currentPath?.let { clipLauncher?.launch(it) }
        }
        openPanel(bokenView)
        // The bokeh setup runs in a coroutine closure after the panel is shown.
        lifecycleScope.launch(block = EditImageActivityChangeBokenViewClosure1x1(this, type))
        bokenType = type
    }

    fun onBokenSaved(path: String) {
        bokenOriginPath = path
    }

    fun showLoading() {
        binding.viewLoading.show()
        binding.progress.show()
    }

    fun hideLoading() {
        binding.viewLoading.hide()
        binding.progress.hide()
    }

    private fun saveBitmap() {
        val bitmap = current() ?: return
        showLoading()
        // Whether a save ad may show is read before saving starts and handed to the save closure.
        val showAd = AppFactory.getInstance().createInstance(AdConfigApi::class.java).shouldShowSaveAd()
        val watermark = WatermarkManager.getDefaultWatermarkPath(this) ?: ""
        lifecycleScope.launch(block = EditImageActivitySaveBitmapSaveFunClosure1x1(bitmap, watermark, this, showAd))
    }

    /** After saving: the save ad first when there is one, then the result. */
    fun showSaveAd(showAd: Boolean) {
        hideLoading()
        val mgr = getMediationMgr()
        // When the ad page shows, the listener moves on to the result after it; otherwise the
        // result opens at once.
        if (showAd && mgr.showAdPage(this, "page_ad_save", "save_result")) {
            mgr.addListener(this, EnterResultAdListener(this))
        } else {
            saveAndExit()
        }
    }

    fun saveAndExit() {
        // The temp file is preferred for display; the camera path is passed along too.
        val path = tempPath ?: cameraPath
        path?.let { PuzzleResultActivity.start(this, it, null, cameraPath) }
        finishEditing()
    }

    fun finishEditing() {
        // The listener is removed and the editor's bitmap cleared before closing, so the editor
        // keeps no picture or callback into this activity.
        imageEditor.removeListener(editListener)
        imageEditor.clearBitmap()
        finish()
    }

    override fun onBackPressed() {
        // Back first closes an open tool, leaves at once when there is nothing to lose, and
        // otherwise asks through GiveupDialog.
        if (panel != null) {
            closePanel()
            return
        }
        if (!imageEditor.hasPreviousStep()) {
            finishEditing()
            return
        }
        val dialog = GiveupDialog(this)
        dialog.setOnGiveUpListener(EditImageActivityOnBackPressedClosure1x1(dialog, this))
        dialog.setOnContinueListener(EditImageActivityOnBackPressedClosure1x2(dialog))
        dialog.setOnCloseListener(EditImageActivityOnBackPressedClosure1x3(dialog, this))
        dialog.show()
    }

    /**
     * Ad requests and releases go through the mediation manager.
     */
    override fun requestAd() {
        useMediationMgr(EditImageActivityRequestAdClosure)
    }

    override fun releaseAd() {
        useMediationMgr(EditImageActivityReleaseAdClosure)
    }

    companion object {
        private const val EXTRA_PATH = "path"
        private const val EXTRA_SAVE_DIR = "save_dir"
        private const val EXTRA_TYPE = "type"
        /**
         * The six colours offered by the paint panel.
         */
        private val PAINT_COLORS = listOf(
            android.graphics.Color.WHITE, android.graphics.Color.BLACK, android.graphics.Color.RED,
            android.graphics.Color.YELLOW, android.graphics.Color.GREEN, android.graphics.Color.BLUE
        )

        @JvmStatic
        fun start(context: Context, path: String?, saveDir: String?) {
            startWithType(context, path, saveDir, ImageEditor.MENU_NONE)
        }

        /** Opens the editor with a tool already open (12 is bokeh). */
        @JvmStatic
        fun startWithType(context: Context, path: String?, saveDir: String?, type: Int) {
            val intent = Intent(context, EditImageActivity::class.java)
                .putExtra(EXTRA_PATH, path)
                .putExtra(EXTRA_SAVE_DIR, saveDir)
                .putExtra(EXTRA_TYPE, type)
            // Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
