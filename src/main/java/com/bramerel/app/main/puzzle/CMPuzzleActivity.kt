/*
 * Builds a photo-collage editor from up to nine photos passed in the starting intent, lays them
 * out in a puzzle view and lets the user rotate, flip, mirror or replace a selected piece and
 * change layout, borders and background. Photos are scaled on an IO coroutine into a drawable list
 * that stays index-aligned with a list of accumulated rotation angles. A horizontal row of
 * function buttons maps each label to a lambda, and the panel lambdas swap an editing panel into a
 * shared container after recording the current values so the panel's restore button can put them
 * back. Saving renders the puzzle view to a JPEG and hands the path to a result or edit screen
 * before the activity finishes.
 */
package com.bramerel.app.main.puzzle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.models.puzzle.PuzzleUtils
import com.huantansheng.easyphotos.models.puzzle.template.slant.NumberSlantLayout
import com.huantansheng.easyphotos.models.puzzle.template.straight.NumberStraightLayout
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.Entry
import k.q.a.m.adapter.ColorAdapter
import k.q.a.m.adapter.FuncAdapter
import k.q.a.m.adapter.FuncBean
import k.q.a.m.adapter.PuzzleLayoutAdapter
import app.config5.AdHost
import com.bramerel.app.R
import app.core2.AppFactory
import app.ad.AdConfigApi
import app.databinding.ActivityPuzzleBinding
import app.databinding.PuzzleBackgroundBinding
import app.databinding.PuzzleBorderBinding
import app.databinding.PuzzleLayoutBinding
import app.analytics2.EventTracker
import app.glide.GlideImageLoader
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.main.base.BaseActivity
import com.bramerel.app.main.image.EditImageActivity
import com.bramerel.app.main.make.GiveupDialog
import com.bramerel.app.main.make.view.LoadingSaveView
import app.common2.ThemeResources
import app.common2.getMediationMgr
import cm.lib.utils.useMediationMgr
import app.common2.intDpToPx
import app.common2.showToast
import app.common2.setDrawableTop
import app.common2.disableChangeAnimations
import imageloader.ImageLoader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

import kotlin.math.roundToInt

/**
 * Hosts the collage editor and answers the ad-interface callbacks, routing the save flow through
 * postSaveResult.
 */
class CMPuzzleActivity : BaseActivity(), View.OnClickListener, AdHost {

    /**
     * Resolved by name with getIdentifier, so the color array must exist in the app's resources
     * under exactly this name.
     */
    private val backgroundColorKey = "puzzle_background_color"
    private val deviceWidth by lazy { resources.displayMetrics.widthPixels }
    private val deviceHeight by lazy { resources.displayMetrics.heightPixels }
    /**
     * Returns null if the intent carries no list under this key, so every later use guards with a
     * safe call.
     */
    private val photos by lazy { intent.getParcelableArrayListExtra<Photo>("keyOfPuzzleFiles") }
    /**
     * Caps the piece count at nine: 12 photos give 9, 4 give 4, and a missing list gives 0. The
     * elvis binds tighter than the comparison, so the test is (size ?: 0) > 9.
     */
    private val fileCount by lazy { if (photos?.size ?: 0 > 9) 9 else photos?.size ?: 0 }

    /**
     * Filled in the order of photos, so drawable index i matches photo i and degrees[i].
     */
    private val drawables: MutableList<Drawable> = mutableListOf()
    /**
     * Holds the total rotation of each piece in degrees, one entry per drawable, starting at 0;
     * the layout restore replays these onto the rebuilt pieces.
     */
    private val degrees = mutableListOf<Int>()
    private var originalThemeId = 0
    private var originalThemeType = 1
    /**
     * Stays -1 until the puzzle view reports a selection, and spin and replace do nothing while it
     * is negative.
     */
    private var degreeIndex = -1// 当前选中的碎片id
    private var originalInnerBorder = 0F
    private var originalOuterBorder = 0
    private var originalBackgroundColor = 0xffffff
    private var originalCorner = 0F

    private val layoutBinding by lazy {
        PuzzleLayoutBinding.inflate(layoutInflater, binding.container, false)
    }
    private val borderBinding by lazy {
        PuzzleBorderBinding.inflate(layoutInflater, binding.container, false)
    }
    private val backgroundBinding by lazy {
        PuzzleBackgroundBinding.inflate(
            layoutInflater,
            binding.container,
            false
        )
    }
    private val binding by lazy { ActivityPuzzleBinding.inflate(layoutInflater) }

    private val funcAdapter by lazy { FuncAdapter() }

    private var callbackResult: ((Photo?) -> Unit) = {}

    /**
     * One listener serves all three border sliders and tells them apart by view id; each progress
     * value is applied to the puzzle view as-is.
     */
    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            when (seekBar?.id) {
                R.id.seekBar_inner_border -> {
                    binding.puzzleView.piecePadding = progress.toFloat()
                }

                R.id.seekBar_outer_border -> {
                    // Applies the same padding to all four sides, which is why the border panel
                    // can read paddingLeft back as the outer border width.
                    binding.puzzleView.setPadding(progress, progress, progress, progress)
                }

                R.id.seekBar_corner -> {
                    binding.puzzleView.pieceRadian = progress.toFloat()
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    }

    /**
     * Shows the layout panel and records the current layout as the restore point: slant layouts
     * are type 0 and straight layouts type 1. It then highlights the adapter entry of the same
     * class and theme, and passes -1 when none matches.
     */
    private val layout: () -> Unit = {
        EventTracker.logPage("layout")
        binding.container.removeAllViews()
        binding.container.addView(layoutBinding.root)
        val puzzleLayout = binding.puzzleView.puzzleLayout
        var themeId = 0
        var themeType = 0
        if (puzzleLayout is NumberSlantLayout) {
            themeId = puzzleLayout.theme
            themeType = 0
        } else if (puzzleLayout is NumberStraightLayout) {
            themeId = puzzleLayout.theme
            themeType = 1
        }

        originalThemeType = themeType
        originalThemeId = themeId
        val adapter = layoutBinding.recyclerLayout.adapter as PuzzleLayoutAdapter
        val layouts = adapter.items
        val selectedIndex =
            layouts.indexOfFirst {
                // Both the class and the theme must match, because slant and straight layouts can
                // share a theme number.
                it?.javaClass?.isInstance(binding.puzzleView.puzzleLayout) == true && when (it) {
                    is NumberSlantLayout -> it.theme == (binding.puzzleView.puzzleLayout as NumberSlantLayout).theme
                    is NumberStraightLayout -> it.theme == (binding.puzzleView.puzzleLayout as NumberStraightLayout).theme
                    else -> false
                }
            }
        adapter.selectedIndex = selectedIndex
    }

    /**
     * Shows the background panel and records the current root color so the panel's restore button
     * can put it back; with no background drawable the recorded color is 0.
     */
    private val background: () -> Unit = {
        EventTracker.logPage("backgroup")
        binding.container.removeAllViews()
        binding.container.addView(backgroundBinding.root)
        originalBackgroundColor =
            if (binding.mRootView.background != null) (binding.mRootView.background as ColorDrawable).color else 0
    }

    /**
     * Shows the border panel, records the current inner padding, outer padding and corner radius,
     * then moves the sliders to them. The values are captured before the sliders move, because
     * setting progress fires the shared listener and reapplies the rounded values.
     */
    private val border: () -> Unit = {
        EventTracker.logPage("frame")
        binding.container.removeAllViews()
        binding.container.addView(borderBinding.root)
        originalInnerBorder = binding.puzzleView.piecePadding.toFloat()
        originalOuterBorder = binding.puzzleView.paddingLeft
        originalCorner = binding.puzzleView.pieceRadian.toFloat()
        borderBinding.outerBorderSeekBar.progress = originalOuterBorder
        borderBinding.innerBorderSeekBar.progress = originalInnerBorder.roundToInt()
        borderBinding.cornerSeekBar.progress = originalCorner.roundToInt()
    }

    /**
     * Does nothing until a piece is selected. Otherwise it stores a callback that replaces that
     * piece and opens the single-photo picker, whose result is delivered through callbackResult.
     */
    private val replace: () -> Unit = {
        if (degreeIndex >= 0) {
            callbackResult = { photo -> photo?.let { replacePiece(it) } }
            resultLauncher.launch(Unit)
        }
    }

    // Picks a single photo to replace the selected piece
    private val resultContract = object : ActivityResultContract<Unit, Photo?>() {
        // Input is Unit because the picker needs no arguments.
        override fun createIntent(context: Context, input: Unit): Intent =
            Intent(context, AlbumActivity::class.java).putExtra(PhotoConst.entryKey, Entry.SINGLE_SELECT)

        // A cancelled pick or an empty result list both give null, which the stored callback
        // ignores.
        override fun parseResult(resultCode: Int, intent: Intent?): Photo? {
            if (resultCode != Activity.RESULT_OK) return null
            return intent?.getParcelableExtra(PhotoConst.resultPhotoKey)
        }
    }

    private val loadingSaveView by lazy { LoadingSaveView(this) }

    /**
     * Registered in onCreate before initView builds the function lambdas, since the replace lambda
     * launches it.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Unit>

    private var saveAdListener: SimpleMediationMgrListener? = null
    private var waterMarkPath: String? = null
    private var noWatermarkPath: String? = null
    private var pathWithWater: String? = null


    /**
     * Maps a label from the puzzle_func string array to its action; a label not listed here gets a
     * no-op, so its button does nothing.
     */
    private fun generateFuncByName(name: String): (() -> Unit) = when (name) {
        "旋转" -> {
            {
                EventTracker.logPage("spin")
                // Rotates only while a valid piece is selected and records the extra 90 degrees,
                // e.g. two taps store 180 for that piece.
                if (degreeIndex >= 0 && degreeIndex < fileCount) {
                    binding.puzzleView.rotate(90F)
                    val old = degrees[degreeIndex]
                    degrees[degreeIndex] = old + 90
                }
            }
        }

        "翻转" -> {
            {
                EventTracker.logPage("flip")
                binding.puzzleView.flipVertically()
            }
        }

        "镜像" -> {
            {
                EventTracker.logPage("mirror")
                binding.puzzleView.flipHorizontally()
            }
        }

        "边框" -> border

        "布局" -> layout

        "背景" -> background

        "替换" -> replace

        else -> {
            {}
        }
    }

    /**
     * The label array and the icon TypedArray are read in parallel by index, so both arrays must
     * list the functions in the same order.
     */
    private fun initFuncRecyclerView() {
        val funcs = mutableListOf<FuncBean>()
        // Only these four labels get the arrow flag passed to FuncBean.
        val hasArrowFuncName = listOf("旋转", "镜像", "翻转", "替换")
        val texts = resources.getStringArray(R.array.puzzle_func)
        val icons = resources.obtainTypedArray(R.array.puzzle_res)
        texts.forEachIndexed { index, text ->
            funcs.add(
                FuncBean(
                    text,
                    icons.getResourceId(index, 0),
                    hasArrowFuncName.contains(text),
                    generateFuncByName(text)
                )
            )
        }
        // The TypedArray is recycled once all icon ids are read, and is not used after this.
        icons.recycle()
        funcAdapter.replaceItems(funcs)
        binding.recyclerFunc.apply {
            layoutManager = LinearLayoutManager(this@CMPuzzleActivity, RecyclerView.HORIZONTAL, false)
            adapter = funcAdapter
        }
    }

    /**
     * Returns the photo scaled for a half-screen target. It first asks the Glide-backed loader,
     * and if that yields null or throws, it decodes the file from its path and scales it to
     * exactly half the screen width and height. On a 1080 x 2340 screen the target is 540 x 1170.
     */
    private fun getScaleBitmap(path: String, uri: Uri): Drawable {
        return try {
            // Sets the shared loader instance on every call, so no earlier setup step is required.
            ImageLoader.instance = GlideImageLoader.getInstance()
            (ImageLoader.instance!!.loadDrawable(this, uri, deviceWidth / 2, deviceHeight / 2)
                ?: run {
                    BitmapDrawable(
                        resources,
                        Bitmap.createScaledBitmap(
                            BitmapFactory.decodeFile(path),
                            deviceWidth / 2,
                            deviceHeight / 2,
                            true
                        )
                    )
                })!!
        } catch (e: Exception) {
            val decoded = BitmapFactory.decodeFile(path) ?: return ColorDrawable(Color.TRANSPARENT)
            BitmapDrawable(
                resources,
                Bitmap.createScaledBitmap(
                    decoded,
                    deviceWidth / 2,
                    deviceHeight / 2,
                    true
                )
            )
        }
    }

    override fun releaseAd() {
        useMediationMgr {
            releaseAd("save_interstitial")
        }
    }

    /**
     * Opens the result screen only when a saved path exists, but finishes this activity in either
     * case.
     */
    override fun postSaveResult() {
        noWatermarkPath?.let {
            PuzzleResultActivity.start(
                this,
                it, waterMarkPath, pathWithWater
            )
        }
        finish()
    }

    override fun requestAd() {
        useMediationMgr {
            requestAdAsync("save_interstitial", "puzzle_create")
        }
    }

    /**
     * Reads the color list off the main thread, then builds the color row on the main thread.
     * Tapping a color sets the root frame background at once.
     */
    private fun initBackgroundBinding() {
        lifecycleScope.launch {
            val colors = withContext(Dispatchers.IO) {
                resources.getIntArray(
                    resources.getIdentifier(backgroundColorKey, "array", packageName)
                ).toList()
            }
            backgroundBinding.recyclerBackground.layoutManager =
                LinearLayoutManager(this@CMPuzzleActivity, RecyclerView.HORIZONTAL, false)
            backgroundBinding.recyclerBackground.adapter = ColorAdapter(
                colors
            ) { color -> binding.mRootView.setBackgroundColor(color) }
        }

        // The close image restores the color recorded when the panel opened, while the finish
        // image only closes the panel and keeps the new color.
        backgroundBinding.imageClose.setOnClickListener { onBackgroundConfirmClick(it) }
        backgroundBinding.imageFinish.setOnClickListener { onBackgroundCancelClick(it) }
    }

    private fun onBackgroundConfirmClick(view: View) {
        binding.container.removeAllViews()
        binding.mRootView.setBackgroundColor(originalBackgroundColor)
    }

    private fun onBackgroundCancelClick(view: View) {
        binding.container.removeAllViews()
    }

    /**
     * The close image restores the border values recorded when the panel opened, and the finish
     * image only closes the panel and keeps the current slider values.
     */
    private fun initBorderBinding() {
        with(borderBinding) {
            innerBorderSeekBar.setOnSeekBarChangeListener(seekBarChangeListener)
            outerBorderSeekBar.setOnSeekBarChangeListener(seekBarChangeListener)
            cornerSeekBar.setOnSeekBarChangeListener(seekBarChangeListener)
            closeImage.setOnClickListener { onBorderConfirmClick(it) }
            finishImage.setOnClickListener { onBorderCancelClick(it) }
        }
    }

    /**
     * Builds the function row and puzzle view before the panels, so piece selection can enable the
     * function adapter.
     */
    private fun initView() {
        initFuncRecyclerView()
        initPuzzleView()
        initBorderBinding()
        initBackgroundBinding()

        binding.btnCompile.setDrawableTop(ThemeResources.getEditIcon(), intDpToPx(4))
    }


    private fun onBorderConfirmClick(view: View) {
        binding.container.removeAllViews()
        binding.puzzleView.piecePadding = originalInnerBorder
        binding.puzzleView.setPadding(
            originalOuterBorder,
            originalOuterBorder,
            originalOuterBorder,
            originalOuterBorder
        )
        binding.puzzleView.pieceRadian = originalCorner
    }

    private fun onBorderCancelClick(view: View) {
        binding.container.removeAllViews()
    }

    /**
     * Scales every photo on the IO dispatcher, then returns to the main thread to hand the
     * drawables to the puzzle view and build the layout panel. The order matters because the
     * layout adapter previews the same drawable list.
     */
    private fun initData() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                photos?.forEach {
                    drawables.add(getScaleBitmap(it.path, it.uri))
                    degrees.add(0)
                }
            }
            applyPiecesDrawable()

            initLayoutBinding()
        }
    }

    /**
     * Offers the layouts that fit fileCount pieces, and tapping one rebuilds the puzzle layout and
     * reapplies the drawables. It ends by calling layout(), which opens the layout panel and
     * records the starting layout as its restore point.
     */
    private fun initLayoutBinding() {
        val layouts = PuzzleUtils.getPuzzleLayouts(fileCount)
        val adapter =
            PuzzleLayoutAdapter(drawables) { layoutType, themeId ->
                binding.puzzleView.puzzleLayout =
                    PuzzleUtils.getPuzzleLayout(layoutType, fileCount, themeId)
                applyPiecesDrawable()
            }

        adapter.addLayouts(layouts)
        layoutBinding.recyclerLayout.apply {
            layoutManager = LinearLayoutManager(this@CMPuzzleActivity, RecyclerView.HORIZONTAL, false)
            setAdapter(adapter)
            disableChangeAnimations()
        }
        layoutBinding.closeImage.setOnClickListener { onResetLayoutClick(it) }
        layoutBinding.finishImage.setOnClickListener { onLayoutCancelClick(it) }

        layout()
    }

    /**
     * Rebuilds the layout recorded when the panel opened, reapplies the drawables, and replays
     * each piece's stored rotation, because a fresh layout starts its pieces unrotated.
     */
    private fun onResetLayoutClick(view: View) {
        binding.container.removeAllViews()
        binding.puzzleView.apply {
            puzzleLayout = PuzzleUtils.getPuzzleLayout(originalThemeType, fileCount, originalThemeId)
            applyPiecesDrawable()
            degrees.forEachIndexed { index, i ->
                rotate(index, i)
            }
        }
    }

    private fun onLayoutCancelClick(view: View) {
        binding.container.removeAllViews()
    }

    /**
     * Sets up the starting layout with theme 0 and records it as the restore point. A piece
     * selection updates degreeIndex and enables the function buttons only while a piece is
     * selected.
     */
    private fun initPuzzleView() {
        // More than three photos start with layout type 1, otherwise type 0
        val layoutType = if (fileCount > 3) 1 else 0
        binding.puzzleView.apply {
            puzzleLayout = PuzzleUtils.getPuzzleLayout(layoutType, fileCount, 0)
            setOnPieceSelectedListener { puzzlePiece, position ->
                degreeIndex = if (puzzlePiece == null) -1 else position
                funcAdapter.enabled = degreeIndex >= 0
            }
        }
        originalThemeType = layoutType
        originalThemeId = 0
    }


    private fun applyPiecesDrawable() {
        binding.puzzleView.addPiecesDrawable(drawables)
    }

    /**
     * Waits until the activity is resumed, since the picker result can arrive before then. It then
     * scales the new photo off the main thread and swaps it into the selected piece.
     */
    private fun replacePiece(photo: Photo) {
        val index = degreeIndex
        lifecycleScope.launchWhenResumed {
            val drawable =
                withContext(Dispatchers.IO) { getScaleBitmap(photo.path, photo.uri) }
            binding.puzzleView.replace(drawable)
            drawables[index] = drawable
        }
    }

    /**
     * Clears the view's handling state and invalidates it, then renders it to a bitmap and writes
     * a quality-100 JPEG named with the current milliseconds. The file goes to the app's external
     * Pictures directory, or to internal files when that is unavailable. The callback gets the
     * absolute path first and null second.
     */
    private fun save(addWaterMark: Boolean = false, block: (String?, String?) -> Unit) {
        lifecycleScope.launch {
            binding.puzzleView.clearHandling()
            binding.puzzleView.invalidate()
            val bitmap = binding.puzzleView.drawToBitmap()
            val v = withContext(Dispatchers.IO) {
                val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir
                val file = File(dir, "puzzle_${System.currentTimeMillis()}.jpg")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                Pair<String?, String?>(file.absolutePath, null)
            }
            block(v.first, v.second)
        }
    }

    /**
     * The back image goes through the give-up dialog rather than closing the activity directly.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageBack -> {
                onBackPressed()
            }

            R.id.btn_save -> {
                savePicture()
            }

            R.id.btn_compile -> {
                EventTracker.logPage("edit")
                // A successful save passes the JPEG path to the image editor and closes the
                // collage screen.
                save { r, _ ->
                    if (r == null) {
                        "保存失败".showToast()
                        return@save
                    }
                    EditImageActivity.start(
                        this,
                        r,
                        PhotoConst.getSaveDirectory(this)
                    )
                    finish()
                }
            }
        }
    }

    /**
     * Covers the root layout with a full-size loading view (-1 means match parent on both axes),
     * then saves when loading ends or the view is removed. The save stores the returned paths and
     * calls postSaveResult.
     */
    private fun savePicture() {
        binding.rootLayout.addView(loadingSaveView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val showAd = AppFactory.getInstance().createInstance(AdConfigApi::class.java)
            .shouldShowSaveAd()
        val process = { canAd: Boolean ->
            save(true) { noWatermark, withWater ->
                noWatermarkPath = noWatermark
                pathWithWater = withWater
                postSaveResult()
            }
        }

        loadingSaveView.start(
            showAd,
            object : LoadingSaveView.LoadingStateListener {
                override fun onCompleted(loadingView: LoadingSaveView) {
                    loadingView.release()
                    process(false)
                }

                override fun onClosed(loadingView: LoadingSaveView) {
                    binding.rootLayout.removeView(loadingView)
                    process(true)
                }
            })
    }

    /**
     * The confirm button only dismisses the dialog and leaves the user editing, while give-up and
     * cancel both dismiss and finish.
     */
    override fun onBackPressed() {
        val giveupDialog = GiveupDialog(this)
        giveupDialog.setOnContinueListener { giveupDialog.dismiss() }
        giveupDialog.setOnGiveUpListener {
            giveupDialog.dismiss()
            finish()
        }
        giveupDialog.setOnCloseListener {
            giveupDialog.dismiss()
            finish()
        }
        giveupDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The white status bar takes dark icons through the light-status-bar flag, which exists
        // only from API 23 (M).
        window.statusBarColor = Color.WHITE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setContentView(binding.root)
        // Every picker result goes through callbackResult, so whichever action launched the picker
        // decides what the result does.
        resultLauncher = registerForActivityResultX(resultContract) {
            callbackResult(it)
        }
        binding.imageBack.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnCompile.setOnClickListener(this)

        initView()
        initData()
        EventTracker.flush()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the save-ad listener from the mediation manager when the activity is destroyed.
        getMediationMgr().removeListener(saveAdListener)
    }

    fun loadPhotos() {}

}
