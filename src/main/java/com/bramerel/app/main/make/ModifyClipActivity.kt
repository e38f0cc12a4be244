/*
 * Hosts an editor where the user refines a portrait cut-out over its source photo and then passes
 * the finished cut-out on. onCreate decodes both images from paths in the launch intent and, once
 * the canvas has been laid out, sizes modifyClipView to fit and hands it the images. initView
 * wires the toolbar so that one of three modes (portrait preview, cut brush, eraser) is chosen at
 * a time, along with undo/redo, brush size and cursor offset. Confirming snapshots the view on the
 * IO dispatcher, saves it to a cache file and measures the portrait bounds. postResult then opens
 * MakePictureActivity or returns a PortraitInfo, and a blank or boundless result opens
 * ClipFailedDialog instead.
 */
package com.bramerel.app.main.make

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.lifecycle.liveData
import app.analytics2.Analytics
import app.solrovex.ext.getColor
import app.utils.BitmapUtils
import app.common2.FileUtils
import app.common2.ThemeResources
import app.common2.hide
import app.common2.intDpToPx
import app.common2.invisible
import app.common2.show
import app.photo.album.ImageSaver
import cm.lib.utils.UtilsSp
import cm.logic.utils.ToastUtils
import com.bramerel.app.R
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.main.base.BaseActivity
import com.bramerel.app.main.dialog.UsedGuideDialog
import java.io.File
import kotlinx.android.synthetic.main.activity_modify_clip_2.*
import kotlinx.coroutines.Dispatchers

class ModifyClipActivity : BaseActivity(R.layout.activity_modify_clip_2) {

    companion object {

        @JvmStatic
        fun start(context: Context, pathClipPortrait: String, pathOrigin: String) {
            context.startActivity(
                Intent(context, ModifyClipActivity::class.java)
                    .apply {
                        putExtra("goto_make", true)
                        putExtra("path_origin_photo", pathOrigin)
                        putExtra("path_clip_portrait", pathClipPortrait)

                        // A context that is not an Activity has no task to join, so the new
                        // activity must be started in a task of its own.
                        if (context !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
            )
        }
    }

    /**
     * Both paths are read lazily from the intent and are null when the extra is missing. A null
     * pathOrigin means onCreate never sets the images, and saveResult emits null.
     */
    private val pathOrigin by lazy {
        intent.getStringExtra("path_origin_photo")
    }

    private val pathClipPortrait by lazy {
        intent.getStringExtra("path_clip_portrait")
    }

    /**
     * Stays false unless the launcher set goto_make. When false, postResult returns the result
     * through setResult instead of opening MakePictureActivity.
     */
    private var gotoMake = false
    private val showPreview by lazy {
        intent.getBooleanExtra("show_preview", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        gotoMake = intent.getBooleanExtra("goto_make", false)
        val originBitmap = BitmapUtils.decodeFile(pathOrigin)
        val clipBitmap = BitmapUtils.decodeFile(pathClipPortrait)
        // Deferred with post so that flCanvas has its laid-out width and height before the fit
        // scale is computed. If the origin photo fails to decode, the view is never given images.
        modifyClipView.post {
            if (originBitmap != null) {
                val degrees = BitmapUtils.getRotation(pathOrigin)
                // a photo rotated by 90 or 270 degrees is shown with its sides swapped
                val bitmapWidth =
                    if (degrees == 90 || degrees == 270) originBitmap.height else originBitmap.width
                val bitmapHeight =
                    if (degrees == 90 || degrees == 270) originBitmap.width else originBitmap.height
                // The smaller of the two ratios fits the whole photo inside the canvas. For
                // example, a 1080x1200 canvas and an unrotated 4000x3000 photo give sx 0.27 and sy
                // 0.4, so the view becomes 1080x810.
                val sx = 1f * flCanvas.width / bitmapWidth

                val sy = 1f * flCanvas.height / bitmapHeight

                val scale = Math.min(sx, sy)

                val layoutParams = modifyClipView.layoutParams
                layoutParams.width = (bitmapWidth * scale).toInt()
                layoutParams.height = (bitmapHeight * scale).toInt()
                modifyClipView.layoutParams = layoutParams
                modifyClipView.setImages(originBitmap, clipBitmap, degrees)
            }
        }
        Analytics.trackCreate()
    }

    /**
     * The edit view and the loading animation are released before the base class tears the
     * activity down.
     */
    override fun onDestroy() {
        modifyClipView.release()
        lottieView.cancelAnimation()
        super.onDestroy()
    }

    override fun onRequestAdResult() {
    }

    /**
     * Back and close both report RESULT_CANCELED. postResult also leaves through here after it
     * opens MakePictureActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {

        imageTip.setOnClickListener {
            showTipDialog()
        }
        // The guide dialog opens by itself only on the first visit, and the stored flag stops it
        // from opening again. The click is posted so that it runs after the view is attached.
        if (!UtilsSp.getBoolean("guide_modify_clip", false)) {
            imageTip.post {
                imageTip.performClick()
            }
            UtilsSp.putBoolean("guide_modify_clip", true)
        }

        // The edit view reports whether undo and redo steps exist, and the buttons are dimmed to
        // match.
        modifyClipView.setStepListener { canGoBack, canGoForward ->
            imageBack.setUsable(canGoBack)
            imageForward.setUsable(canGoForward)
        }
        imageBack.setOnClickListener {
            modifyClipView.undo()
        }
        imageForward.setOnClickListener {
            modifyClipView.redo()
        }

        // Both buttons start disabled until the first step callback arrives.
        imageBack.setUsable(false)
        imageForward.setUsable(false)

        seekBarOffset.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress around a midpoint of 50 with the sign flipped: 50 gives 0, 75
                // gives -0.5, 0 gives 1 and 100 gives -1.
                val value = -((progress - 50) * 2) / 100f
                modifyClipView.setCursorOffset(value)
            }

            // The guide line shows only while a bar is being dragged. Both bars use the same pair
            // of handlers.
            override fun onStartTrackingTouch(p0: SeekBar?) {
                modifyClipView.setShowGuideLine(true)
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                modifyClipView.setShowGuideLine(false)
            }
        })
        seekBarSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The raw progress value is used as the stroke width, and the label shows the same
                // number.
                modifyClipView.setPaintStrokeWidth(progress)
                textSize.text = progress.toString()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                modifyClipView.setShowGuideLine(true)
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                modifyClipView.setShowGuideLine(false)
            }
        })
        // Pressing shows the result and releasing or cancelling hides it again, so the preview
        // lasts only as long as the press.
        imageShowOrigin.setOnTouchListener { _, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    modifyClipView.setShowResult(true)
                    Analytics.track("preview")
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> modifyClipView.setShowResult(false)
            }
            // Consuming every event keeps the up and cancel events coming to this listener, which
            // is what turns the preview off.
            true
        }

        imageConfirm.setOnClickListener {
            Analytics.track("save")
            // Result mode is switched on first because saveResult captures the view by drawing it
            // onto a canvas.
            modifyClipView.setShowResult(true)
            saveResult()
        }
        imageClose.setOnClickListener {
            onBackPressed()
        }
        textCursorSize.setOnClickListener {
            it.selectTab()
        }
        textCursorOffset.setOnClickListener {
            it.selectTab()
        }
        imageDownLoad.setOnClickListener {
            saveViewImage()
        }

        // Opens with the brush-size tab selected.
        textCursorSize.performClick()

        imagePortrait.setOnClickListener {
            Analytics.track("preview")
            imgPortrait()
        }
        imageCut.setOnClickListener {
            Analytics.track("brush")
            imgCut()
        }
        // Eraser mode uses the same layout as cut mode (undo/redo, preview button and seek region
        // shown) but sets the view to erase.
        imageEraser.setOnClickListener {
            Analytics.track("eraser")
            imageEraser.isChoosed = true
            imagePortrait.isChoosed = false
            imageCut.isChoosed = false
            imageBack.show()
            imageForward.show()
            modifyClipView.setEraseMode()
            modifyClipView.setShowResult(false)
            imageShowOrigin.show()
            setSeekRegionVisible(true)
            updateSelectIcon()
        }

        // With an existing cut-out and show_preview left at its default, the editor opens in
        // portrait preview. Without a cut-out it always opens in cut mode.
        if (pathClipPortrait != null) {
            if (showPreview) imgPortrait() else imgCut()
        } else {
            imgCut()
        }
    }

    private fun saveViewImage() {
        // Does nothing when the view has no result bitmap. Otherwise
        // ModifyClipActivitySaveViewImageClosure1x1 writes it on the IO dispatcher, and the
        // observer scans the emitted path and shows a toast.
        val bitmap = modifyClipView.getResultBitmap()
        if (bitmap != null) {
            liveData<String?>(Dispatchers.IO, block = ModifyClipActivitySaveViewImageClosure1x1(bitmap))
                .observe(this) {
                    ImageSaver.scanFile(it)
                    ToastUtils.show("抠图保存成功")
                }
        }
    }

    private fun saveResult() {
        showLoading()
        // Draws the view at its current size into a new ARGB_8888 bitmap, so the snapshot is the
        // size the view has on screen.
        liveData<PortraitInfo?>(Dispatchers.IO) {
            val bitmap = Bitmap.createBitmap(
                modifyClipView.width,
                modifyClipView.height,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(bitmap)
            modifyClipView.draw(c)

            // A blank snapshot means nothing was cut out, so null is emitted and the failure
            // dialog opens.
            if (BitmapUtils.isBlank(bitmap)) {
                emit(null)
                return@liveData
            }
            val path = FileUtils.saveBitmap(
                bitmap,
                getTempImgDir(),
                FileUtils.getImageFormat()
            )
            BitmapUtils.recycle(bitmap)
            // The saved file is decoded again because the snapshot was already recycled. The
            // bounds are measured on this copy.
            val localBitmap = BitmapUtils.decodeFile(path)
            // The array elements are read in the order left, top, right, bottom. A null array
            // means no portrait area was found.
            val array = BitmapUtils.getPortraitBounds(localBitmap)
            if (array == null) {
                emit(null)
                return@liveData
            }
            if (pathOrigin != null) {
                emit(
                    PortraitInfo(
                        leftBounds = array[0],
                        topBounds = array[1],
                        rightBounds = array[2],
                        bottomBounds = array[3],
                        path = path,
                        originPath = pathOrigin!!
                    )
                )
            } else {
                emit(null)
            }
        }.observe(this) { result ->
            hideLoading()
            if (result != null) {
                postResult(result)
            } else {
                // On failure the editor goes back to cut mode before the dialog opens. The retry
                // and confirm actions are handled by the two closure classes.
                imgCut()
                val failedDialog = ClipFailedDialog(this).apply {
                    retryListener(ModifyClipActivitySaveResultClosure2x2x1x1(this, this@ModifyClipActivity))
                    cancelListener { dismiss() }
                    confirmListener(ModifyClipActivitySaveResultClosure2x2x1x3(this@ModifyClipActivity, this))
                }
                failedDialog.show()
            }
        }
    }

    private fun imgCut() {
        imagePortrait.isChoosed = false
        imageCut.isChoosed = true
        imageEraser.isChoosed = false
        imageBack.show()
        imageForward.show()
        modifyClipView.setCutMode()
        modifyClipView.setShowResult(false)
        imageShowOrigin.show()
        setSeekRegionVisible(true)
        updateSelectIcon()
    }

    /**
     * Chosen tools get the theme's icon and the others get the fixed drawable, so this must run
     * after every change to isChoosed.
     */
    private fun updateSelectIcon() {
        if (imagePortrait.isChoosed) {
            imagePortrait.setImage(ThemeResources.getPortraitIcon())
        } else {
            imagePortrait.setImage((R.drawable.cutout_icon_portrait))
        }
        if (imageCut.isChoosed) {
            imageCut.setImage(ThemeResources.getCutoutSelectIcon())
        } else {
            imageCut.setImage((R.drawable.cutout_icon_cut))
        }
        if (imageEraser.isChoosed) {
            imageEraser.setImage(ThemeResources.getRubberIcon())
        } else {
            imageEraser.setImage((R.drawable.cutout_icon_rubber))
        }
    }

    /**
     * Preview mode shows only the result: undo/redo, the preview button and the seek region are
     * hidden, and the view's edit mode is left as it was.
     */
    private fun imgPortrait() {
        imagePortrait.isChoosed = true
        imageCut.isChoosed = false
        imageEraser.isChoosed = false
        imageBack.hide()
        imageForward.hide()
        modifyClipView.setShowResult(true)
        imageShowOrigin.hide()
        setSeekRegionVisible(false)
        updateSelectIcon()
    }

    /**
     * A disabled view is drawn at half opacity.
     */
    private fun View.setUsable(useable: Boolean) {
        isEnabled = useable
        alpha = if (useable) 1f else .5f
    }

    /**
     * Dispatches on the id of the clicked view. The size tab shows containerCursorSize and the
     * offset tab shows seekBarOffset, so only one control is visible at a time.
     */
    private fun View.selectTab() {
        when (id) {
            R.id.textCursorSize -> {
                textCursorSize.setTextColor(
                    R.color.colorModifySelect.getColor(context)
                )
                textCursorOffset.setTextColor(
                    R.color.colorModifyUnSelect.getColor(context)
                )
                containerCursorSize.show()
                seekBarOffset.hide()
            }

            R.id.textCursorOffset -> {
                textCursorOffset.setTextColor(
                    R.color.colorModifySelect.getColor(context)
                )
                textCursorSize.setTextColor(
                    R.color.colorModifyUnSelect.getColor(context)
                )
                containerCursorSize.hide()
                seekBarOffset.show()
            }
        }
    }

    private fun ImageView.setChoosed(choose: Boolean) {
        isSelected = choose
        elevation =
            if (choose) 16.intDpToPx().toFloat() else 0f
    }

    /**
     * Hiding sets the seek bar and title to invisible instead of calling hide.
     */
    private fun setSeekRegionVisible(visible: Boolean) {
        if (visible) {
            flSeekbar.show()
            llTitle.show()
        } else {
            flSeekbar.invisible()
            llTitle.invisible()
        }
    }

    private fun showLoading() {
        lottieView.show()
        lottieView.playAnimation()
    }

    private fun hideLoading() {
        lottieView.cancelAnimation()
        lottieView.hide()
    }

    /**
     * The clipTempDir folder under cacheDir is created on each call, before saveResult writes to
     * it.
     */
    private fun getTempImgDir(): String {
        val tempImgPath = cacheDir.absolutePath + File.separator + "clipTempDir"
        FileUtils.createDir(tempImgPath)
        return tempImgPath
    }

    internal fun showTipDialog() {
        UsedGuideDialog(this).show(hasBrush = true, hasRubber = true)
    }

    private fun postResult(result: PortraitInfo) {
        // In make mode the result goes straight to MakePictureActivity, and only when pathOrigin
        // is set. Otherwise it is returned to the caller as path_clip_result with RESULT_OK.
        if (gotoMake) {
            if (pathOrigin != null) {
                MakePictureActivity.launchPortrait(this, null, result)
                onBackPressed()
            }
        } else {
            val intent = Intent()
            intent.putExtra("path_clip_result", result)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
