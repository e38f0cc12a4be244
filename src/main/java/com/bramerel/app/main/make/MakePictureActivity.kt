/*
 * Runs the layer-based picture editor: intent extras become layers on an MPLayerView, tool panels
 * from ToolRegistry edit them, and the result is rendered to files and handed to
 * PuzzleResultActivity. Layer additions and removals go through LayerHistory, whose listener
 * mirrors each change into the layer view and the bottom toolbar. Panels report live changes
 * through onPreview and onImageChanged, then finish through onTabChanged (confirm) or
 * onViewClicked (cancel). While the showAd flag is set, a preview may be held behind an ad unlock
 * flow. Result launchers call whichever callback field was stored last, so each caller assigns its
 * callback before launching.
 */
package com.bramerel.app.main.make

import app.make.intent.SourceClip

import app.make.intent.HumanBodyClipContract

import app.make.intent.TextConfig

import app.make.intent.TextContract

import app.make.intent.ModifyClipContract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import cm.lib.utils.UtilsLog
import cm.lib.utils.UtilsSize
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import com.airbnb.lottie.LottieAnimationView
import com.huantansheng.easyphotos.models.album.entity.Photo
import app.config5.AdHost
import com.bramerel.app.R
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.MaterialEntity
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.bean.WatermarkEntity
import com.bramerel.app.bean.categoryName
import app.core2.AppFactory
import app.ad.AdConfigApi
import app.photo.album.ImageSaver
import app.edit.menu.PhotoResultListener
import app.edit.menu.ToolRegistry
import com.bramerel.app.core.transform.ObjEnum
import app.edit.menu.WatermarkEditor
import app.edit.menu.item.ToolItemBase
import app.watermark.WatermarkManager
import com.bramerel.app.log.ClipStats
import com.bramerel.app.log.MakePictureStats
import app.analytics2.TemplateStats
import app.analytics2.VipDialogStats
import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.Entry
import com.bramerel.app.main.album.PhotoConst
import com.bramerel.app.main.base.BaseActivity
import com.bramerel.app.main.image.background.CameraPhotoView
import app.layer.history.LayerListener
import app.layer.history.LayerHistory
import app.layer.history.MPLayerItem
import app.layer.history.PortraitLayer
import app.layer.history.WatermarkLayer
import app.ui.transform.CheckerboardDrawable
import com.bramerel.app.main.make.view.LoadingSaveView
import com.bramerel.app.main.make.view.LockResultView
import com.bramerel.app.main.make.view.MPBottomToolBar
import com.bramerel.app.main.make.view.MPLayerView
import com.bramerel.app.main.make.view.MPTopControlBar
import com.bramerel.app.main.make.view.QuickTemplateSelectView
import com.bramerel.app.main.make.view.SelectedHotPicFinder
import com.bramerel.app.main.make.view.WatermarkCreatorView
import app.album.adapter.AlbumIntentContract
import com.bramerel.app.main.puzzle.PuzzleResultActivity
import app.utils.BitmapUtils
import app.common2.getMediationMgr
import app.common2.getResString
import app.common2.hide
import app.common2.intDpToPx
import app.common2.removeFromParent
import app.common2.getFirstChild
import app.common2.setVisible
import app.common2.showToast
import app.common2.useMediationMgr
import com.bramerel.app.view.CustomTouchLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.min

/**
 * 照片抠图制作页面
 */
class MakePictureActivity : BaseActivity(R.layout.activity_make_picture),
    WatermarkEditor.ActionListener,
    AdHost,
    SelectedHotPicFinder,
    PhotoResultListener {
    /**
     * All four launchers are assigned by registerActivityResults at the end of onCreate, so no
     * code may launch them before onCreate has finished.
     */
    lateinit var clipPhotoLauncher: ActivityResultLauncher<String?>
    lateinit var modifyClipLauncher: ActivityResultLauncher<SourceClip?>
    lateinit var textResultLauncher: ActivityResultLauncher<TextConfig?>
    internal lateinit var selectSinglePhotoLauncher: ActivityResultLauncher<Int?>

    /**
     * Holds the path of the background or template image that is about to be applied, whether the
     * image is applied at once or held behind the unlock flow.
     */
    internal var pathImageToLock: String? = null
    var entity: MaterialEntity? = null
    /**
     * Set to true in initObj when a material path arrives and cleared by the DIY button. While it
     * is true, confirming or cancelling tool 0 saves the picture or goes back instead of closing
     * the panel, and the DIY button is kept in sync by clearTransformView and onTemplateApplied.
     */
    var customState: Boolean = false
    /**
     * Filled during saveViewImage only when a watermark layer is current, and passed on to
     * PuzzleResultActivity by postResult.
     */
    var pathWatermark: String? = null
    /**
     * Passed to showPortraitTip when the DIY button is clicked; a null value or a
     * non-PortraitLayer makes that call do nothing.
     */
    internal var firstLayerPortrait: MPLayerItem? = null
    /**
     * Makes changeLayerSize apply the default watermark only once, on its first posted run.
     */
    private var hasSetDefaultWatermark: Boolean = false
    /**
     * Set only when the intent has neither a background nor a material path. The first
     * WatermarkEditor shown afterwards consumes it through autoRandomBackground and clears it.
     */
    private var autoRandomBg: Boolean = false
    /**
     * Set when a material path arrives. Together with customState it makes tool 0 save or go back
     * instead of closing.
     */
    private var quickTemplate: Boolean = false

    /**
     * Needs init(this), which onCreate calls before initView, because initView and initObj look
     * tools up through getToolsByType and getToolById.
     */
    val mpTransformMgr: ToolRegistry =
        AppFactory.getInstance().createInstance(ToolRegistry::class.java)
    /**
     * Every layer add, remove, undo, redo and pending step passes through here. The listener
     * installed in initView turns its events into layer view and toolbar updates.
     */
    val layerMemory: LayerHistory = LayerHistory()

    /**
     * The launchers read these fields only when a result arrives, so each launch site first
     * overwrites the matching field. For example, the OBJ_CUT menu entry sets both the
     * single-photo and the clip callbacks before it opens the album.
     */
    internal var callbackTextResult: (TextConfig?) -> Unit = MakePictureActivityCallbackTextResultClosure
    internal var callbackSinglePhotoResult: (Photo?) -> Unit = MakePictureActivityCallbackSinglePhotoResultClosure
    internal var callbackClipPhotoResult: (PortraitInfo?) -> Unit = MakePictureActivityCallbackClipPhotoResultClosure
    internal var callbackModifyClip: (PortraitInfo?) -> Unit = MakePictureActivityCallbackModifyClipClosure
    /**
     * Set by savePicture to the path its saveViewImage callback receives. When a watermark layer
     * existed, this is the second, watermark-free render.
     */
    internal var imageSavedResult: String? = null
    /**
     * Path of the first render in saveViewImage, taken while the current watermark layer is still
     * drawn.
     */
    var pathWithWatermark: String? = null
    /**
     * Registered only when the save ad is actually shown. postSaveResult removes it again.
     */
    internal var saveAdListener: SimpleMediationMgrListener? = null

    /**
     * Set by showTransformView to the last WatermarkEditor it displayed. clearTransformView does
     * not reset it, so it can refer to a panel that has already been removed.
     */
    var currentTransformView: WatermarkEditor? = null

    /**
     * Confirm handler for a tool panel. Each transform type has its own commit step: a saved
     * bitmap is cleared, the watermark is confirmed, or the pending history step is committed.
     * After that the panel is closed and normal canvas interaction comes back.
     */
    override fun onTabChanged(transformType: Int) {
        // Only type 0 is logged as a template confirmation.
        if (transformType.isTemplate()) {
            MakePictureStats.logConfirm()
        }
        // In quick-template mode, confirming tool 0 saves the picture at once and leaves the panel
        // in place.
        if (isQuickTemplate(transformType) && customState) {
            savePicture()
            return
        }
        findViewById<MPBottomToolBar?>(R.id.bottomToolBar)?.closeExtendMenu()
        if (transformType == 1) {
            // The background's saved bitmap is cleared first, so that the canvas is sized from
            // mainBitmap after the change.
            findViewById<MPLayerView>(R.id.layerView)!!.backgroundLayerItem?.also { item ->
                item.clearSavedBitmap()
                changeLayerSize(item.mainBitmap)
                findViewById<MPLayerView>(R.id.layerView)!!.invalidate()
            }
        } else if (transformType == 5 || transformType == 11 || transformType == 16) {
            findViewById<MPLayerView>(R.id.layerView)!!.currentItem?.clearSavedBitmap()
        } else if (transformType == 7) {
            findViewById<MPLayerView>(R.id.layerView)!!.confirmWatermark()
        } else if (transformType == 8) {
            findViewById<MPLayerView>(R.id.layerView)!!.currentItem?.clearSavedBitmap()
        } else {
            // Every type without its own branch finalizes through the history, and onViewClicked
            // cancels the same types with cancelPending.
            layerMemory.commitPending()
        }
        // Runs after the per-type commit, because clearTransformView re-enables item switching and
        // resets the top bar.
        clearTransformView()
        // Closing tool 7 (the tool opened when a WatermarkLayer is selected) moves the selection
        // back to the background layer.
        if (transformType == 7) {
            selectBgLayer()
        }
    }

    /**
     * Only a WatermarkEditor placed in transformViewContainer counts. CustomTouchLayout panels are
     * added to flRoot instead, so this returns null while one of them is showing.
     */
    internal fun getTransformView(): WatermarkEditor? {
        if (findViewById<FrameLayout>(R.id.transformViewContainer)!!.childCount > 0) {
            val child = findViewById<FrameLayout>(R.id.transformViewContainer)!!.getChildAt(0)
            if (child is WatermarkEditor) {
                return child
            }
        }
        return null
    }

    /**
     * Live preview callback from tool panels, dispatched on transformType. Types 0 and 15 change
     * the history, types 1, 5, 8 and 11 change bitmaps, and type 16 starts the clip screen. Any
     * other type falls through without effect.
     */
    override fun onPreview(transformType: Int, path: String?, bitmap: Bitmap?, obj: Any?) {
        if (transformType == 0) {
            // Records the step without committing it. onTabChanged commits it and onViewClicked
            // cancels it.
            layerMemory.pushStep(path, false, obj)
            notifyConfirmEnable()
            return
        }
        if (transformType == 1) {
            // A path that fails to load skips the whole background update, but the confirm button
            // state below is still refreshed.
            val okBitmap = BitmapUtils.getBitmapFromPath(path)
            if (okBitmap != null) {
                // The background change is packed into a lambda so it can run at once or later,
                // through the unlock flow.
                val applyMaterialBg: () -> Unit = {
                    changeLayerSize(okBitmap)
                    findViewById<MPLayerView>(R.id.layerView)!!.prepareBackground()
                    val bgItem: MPLayerItem? = findViewById<MPLayerView>(R.id.layerView)!!.backgroundLayerItem
                    if (bgItem != null) {
                        // An existing background gets the bitmap as its saved bitmap, which
                        // onTabChanged clears on confirm and onViewClicked undoes with
                        // restoreMainBitmap on cancel. Without a background layer, the bitmap
                        // becomes the background directly.
                        bgItem.setSavedBitmap(okBitmap)
                    } else {
                        findViewById<MPLayerView>(R.id.layerView)!!.setBackgroundBitmap(okBitmap)
                    }
                    findViewById<MPLayerView>(R.id.layerView)!!.invalidate()
                }

                // showAd is armed by onPositionChanged, and showLockView clears it again once it
                // has chosen an ad path.
                if (showAd) {
                    pathImageToLock = path
                    showLockView(obj, applyMaterialBg)
                } else {
                    clearLockView()
                    applyMaterialBg()
                    resetLayerViewHelper()
                }
            }
            // The confirm button stays disabled while the lock view is attached to flLock.
            currentTransformView?.onConfirmButtonEnableChanged(!isUnlockViewVisible())
            return
        }
        // Types 5, 8 and 11 preview on the current item only. The matching confirm and cancel
        // branches clear or restore the same item.
        if (transformType == 5 || transformType == 8 || transformType == 11) {
            findViewById<MPLayerView>(R.id.layerView)!!.currentItem?.setSavedBitmap(bitmap)
            findViewById<MPLayerView>(R.id.layerView)!!.invalidate()
            return
        }
        if (transformType == 15) {
            if (bitmap != null) {
                // Each sticker gets the next name from the history and is added to both the view
                // and the history, so undo can remove it.
                val name = layerMemory.getLayerName(ObjEnum.OBJ_STICKER)
                val newItem = findViewById<MPLayerView>(R.id.layerView)!!.addItem(ObjEnum.OBJ_STICKER, name, bitmap)
                layerMemory.addLayer(newItem)
            }
            return
        }
        if (transformType == 16) {
            // Assigned before the launch because the clip launcher reads this field only when the
            // result comes back. The result is applied as a mark bitmap on whatever item is
            // current at that moment.
            callbackClipPhotoResult = { info ->
                if (info != null) {
                    val currentItem = findViewById<MPLayerView>(R.id.layerView)!!.currentItem
                    if (currentItem != null) {
                        currentItem.setMarkBitmap(info)
                        currentItem.reloadBitmap()
                        findViewById<MPLayerView>(R.id.layerView)!!.invalidate()
                    }
                }
            }
            clipPhotoLauncher.launch(path)
        }
    }

    /**
     * Each of these lazy properties reads its intent extra once, on first access, and keeps the
     * value for the life of the activity.
     */
    private val isNeedShowGuide: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_NEED_SHOW_GUIDE, false)
    }

    private val loadingSaveView: LoadingSaveView by lazy {
        LoadingSaveView(this)
    }

    internal val unlockResultView: LockResultView by lazy {
        LockResultView(this)
    }

    internal var isReward: Boolean = false
    internal var showAd: Boolean = false
    internal var unlock: (() -> Unit)? = null
    private var funClipResult: ((PortraitInfo?) -> Unit)? = null

    val portraitInfo: PortraitInfo? by lazy {
        intent.getSerializableExtra(EXTRA_PATH_CLIP_PORTRAIT) as PortraitInfo?
    }

    /**
     * Type 0 is the template tool, the same id initObj opens when a material path is present.
     */
    fun Int.isTemplate(): Boolean = this == 0

    private fun isQuickTemplate(transformType: Int): Boolean = quickTemplate && transformType == 0

    /**
     * Reached from three places: closing the loading view, closing the save ad, or a save ad that
     * could not be shown. The save ad listener is removed first and the activity finishes after
     * the result screen has been started.
     */
    override fun postSaveResult() {
        getMediationMgr().removeListener(saveAdListener)
        postResult(imageSavedResult)
        finish()
    }

    override fun onWatermarkSaved(entity: WatermarkEntity) {
        findViewById<MPLayerView>(R.id.layerView)!!.previewWatermark(entity, true)
    }

    override fun getCreatorView(): WatermarkCreatorView? {
        return findViewById<WatermarkCreatorView?>(R.id.watermarkCreatorView)
    }

    override fun findPicBean(): HotPicBean? {
        return intent.getSerializableExtra(EXTRA_TEMPLATE_PIC) as HotPicBean?
    }

    /**
     * Counts as visible whenever the view is attached, even while showAdWithClick has it set to
     * GONE.
     */
    private fun isUnlockViewVisible(): Boolean {
        return unlockResultView.parent != null
    }

    /**
     * Asks the panel in transformViewContainer, not currentTransformView, so it does nothing while
     * a CustomTouchLayout panel is in front.
     */
    internal fun notifyConfirmEnable() {
        getTransformView()?.onConfirmButtonEnableChanged(!isUnlockViewVisible())
    }

    private val marginTop: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.title_bar_height)
    }

    val stickerPath: String? by lazy {
        intent.getStringExtra(EXTRA_PATH_STICKER)
    }

    val pathMaterial: String? by lazy {
        intent.getStringExtra(EXTRA_PATH_MATERIAL)
    }

    /**
     * Each result lambda reads its callback property at call time, so later reassignments by
     * onPreview, initView or the set*Callback overrides take effect without registering again.
     */
    private fun registerActivityResults() {
        textResultLauncher = registerForActivityResultX(TextContract()) {
            callbackTextResult(it)
        }
        selectSinglePhotoLauncher = registerForActivityResultX(AlbumIntentContract()) {
            callbackSinglePhotoResult(it)
        }
        clipPhotoLauncher = registerForActivityResultX(HumanBodyClipContract()) {
            callbackClipPhotoResult(it)
        }
        modifyClipLauncher = registerForActivityResultX(ModifyClipContract()) {
            callbackModifyClip(it)
        }
    }

    /**
     * The mediation manager is obtained before rendering starts, so the same instance is used
     * later to show the save ad.
     */
    internal fun savePicture() {
        val mediationMgr = useMediationMgr(MakePictureActivitySavePictureMediationMgrClosure)
        saveViewImage { path ->
            imageSavedResult = path
            showSaveLoading(path, mediationMgr)
        }
    }

    /**
     * Renders the layer view to a file on Dispatchers.IO through liveData and observes the result
     * on the main thread. When a watermark layer is current, it records that watermark's path,
     * removes the layer, renders again and reports the second path. Otherwise it reports the
     * first. The current item's outline is hidden for the capture and is not turned back on here.
     */
    private fun saveViewImage(callback: (String?) -> Unit) {
        val current = findViewById<MPLayerView>(R.id.layerView)!!.currentItem
        current?.outlineVisible = false
        findViewById<MPLayerView>(R.id.layerView)!!.invalidate()
        val bmp = BitmapUtils.getBitmapFromView(findViewById<MPLayerView>(R.id.layerView)!!)
        // The first saved file includes any watermark and is registered with the media scanner
        // before the callback runs.
        liveData(Dispatchers.IO, block = MakePictureActivitySaveViewImageClosure(bmp)).observe(this) { path ->
            pathWithWatermark = path
            ImageSaver.scanFile(path)
            val watermarkItem = findViewById<MPLayerView>(R.id.layerView)!!.currentLIWatermark
            if (watermarkItem == null) {
                callback(path)
            } else {
                // The watermark path is kept for the result screen before the layer is taken off
                // the view.
                watermarkItem.entity?.also { entity ->
                    pathWatermark = WatermarkManager.getWatermarkPath(this@MakePictureActivity, entity)
                }
                findViewById<MPLayerView>(R.id.layerView)!!.setCurrentLIWatermark(null)
                findViewById<MPLayerView>(R.id.layerView)!!.invalidate()
                // A second capture after the watermark layer has been removed gives the clean
                // image that is passed to the callback.
                val bitmap = BitmapUtils.getBitmapFromView(findViewById<MPLayerView>(R.id.layerView)!!)
                liveData(
                    Dispatchers.IO,
                    block = MakePictureActivitySaveViewImageClosure2x2(this@MakePictureActivity, bitmap)
                ).observe(this) { pathNoWatermark ->
                    callback(pathNoWatermark)
                }
            }
        }
    }

    /**
     * Selects the background layer when there is one; otherwise nothing changes.
     */
    private fun selectBgLayer() {
        findViewById<MPLayerView?>(R.id.layerView)?.backgroundLayerItem?.also { bgItem ->
            findViewById<MPLayerView?>(R.id.layerView)?.selectItem(bgItem)
        }
    }

    /**
     * Uses the same two-pass render as saving, so when a watermark layer is current the clean
     * image is shared. A null path shows an error toast.
     */
    private fun sharePicture() {
        saveViewImage { path ->
            path?.also {
                ImageSaver.shareImage(this@MakePictureActivity, it)
            } ?: "error".showToast()
        }
    }

    /**
     * Clears showAd as well, so the next preview is applied directly unless onPositionChanged arms
     * it again.
     */
    internal fun clearLockView() {
        showAd = false
        unlockResultView.dismiss()
        unlockResultView.removeFromParent()
    }

    /**
     * Removes panels from both places showTransformView may have put them: transformViewContainer,
     * and flRoot for CustomTouchLayout panels. It then undoes the panel's side effects on the top
     * bar, on the layer container offset set by the scroll listener, and on item switching.
     */
    internal fun clearTransformView() {
        findViewById<FrameLayout>(R.id.transformViewContainer)!!.removeAllViews()
        val childCount = findViewById<FrameLayout>(R.id.flRoot)!!.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = findViewById<FrameLayout>(R.id.flRoot)!!.getChildAt(i)
                if (child is CustomTouchLayout) {
                    findViewById<FrameLayout>(R.id.flRoot)!!.removeView(child)
                }
            }
        }
        findViewById<MPTopControlBar>(R.id.topControlBar)!!.setChildVisible(true)
        findViewById<MPTopControlBar>(R.id.topControlBar)!!.setDIYState(customState)
        findViewById<FrameLayout>(R.id.layerContainer)!!.translationY = 0f
        findViewById<MPLayerView>(R.id.layerView)!!.setChangeItemEnable(true)
        findViewById<MPLayerView>(R.id.layerView)!!.setEnableDoubleTapChange(true)
    }

    /**
     * Starts a rewarded ad for the lock view's watch-video button. isReward is reset so that only
     * a reward from this showing unlocks when the ad closes. If showAdPage returns false, the
     * stored unlock action runs at once.
     */
    internal fun showAdVideo(obj: Any?) {
        if (obj is HotPicBean) {
            val isCategory = obj.group?.categoryName != null
            val type = if (isCategory) "background" else "template"
            val name = if (isCategory) obj.categoryName else obj.group_name
            val nameKey = if (isCategory) "category_name" else "group_name"
            TemplateStats.logUnlockButton()
        }
        val mgr = getMediationMgr()
        isReward = false
        mgr.addListener(this, listener)
        mgr.requestAdAsync("page_ad_picture_photo", "unlock_button_click")
        if (!mgr.showAdPage(this, "page_ad_picture_photo", "make_pic")) {
            unlock?.invoke()
        }
        MakePictureStats.logUnlockClick()
    }

    override fun requestAd() {
        useMediationMgr(MakePictureActivityRequestAdClosure)
    }

    /**
     * Attaches the lock view to flLock only once, sized to flLock's measured size, and starts it
     * as GONE. Every call replaces unlock with a wrapper around the new block. Outside custom
     * state the DIY button is hidden.
     */
    private fun showAdWithClick(obj: Any?, block: () -> Unit) {
        if (unlockResultView.parent == null) {
            unlockResultView.setOnSeeVideoListener(MakePictureActivityShowAdWithClickClosure(this, obj))
            unlockResultView.visibility = View.GONE
            val layoutParams = FrameLayout.LayoutParams(
                findViewById<FrameLayout>(R.id.flLock)!!.measuredWidth,
                findViewById<FrameLayout>(R.id.flLock)!!.measuredHeight
            )
            findViewById<FrameLayout>(R.id.flLock)!!.addView(unlockResultView, layoutParams)
        }
        unlock = MakePictureActivityShowAdWithClickClosure2(block, this)
        lifecycleScope.launch(block = MakePictureActivityShowAdWithClickClosure3(this))
        if (!customState) {
            findViewById<MPTopControlBar>(R.id.topControlBar)!!.hideDIY()
        }
        VipDialogStats.logShow()
    }

    override fun onImageChanged(transformType: Int, path: String?, bitmap: Bitmap?) {
        onPreview(transformType, path, bitmap, null)
    }

    /**
     * Shows the ad without the lock view. If showAdPage returns false, the block runs directly,
     * not through unlock.
     */
    private fun showAdImmediately(block: () -> Unit) {
        val mgr = getMediationMgr()
        isReward = false
        mgr.addListener(this, listener)
        unlock = MakePictureActivityShowAdImmediatelyClosure1x1(block)
        mgr.requestAdAsync("page_ad_picture_photo", "vip_pic_click")
        if (!mgr.showAdPage(this, "page_ad_picture_photo", "make_pic")) {
            block.invoke()
        }
    }

    /**
     * When vipAdLocation equals 2 the ad is shown immediately; any other value goes through the
     * lock view. Either way showAd is cleared afterwards.
     */
    private fun showLockView(obj: Any?, block: () -> Unit) {
        val adConfigApi = AppFactory.getInstance().createInstance(AdConfigApi::class.java)
        if (adConfigApi.vipAdLocation == 2) {
            showAdImmediately(block)
        } else {
            showAdWithClick(obj, block)
        }
        showAd = false
    }

    /**
     * Turns on tap events for a portrait layer for 3000 ms. The delayed reset runs only if the
     * activity is at least RESUMED at that moment; otherwise the flag stays on.
     */
    internal fun showPortraitTip(item: MPLayerItem?) {
        if (item == null || item !is PortraitLayer) {
            return
        }
        item.isTapEventEnabled = true
        findViewById<MPLayerView>(R.id.layerView)!!.postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                item.isTapEventEnabled = false
            }
        }, 3000L)
    }

    /**
     * Shared listener for the unlock ad. It runs unlock and detaches itself only when the closed
     * ad is the unlock ad and a reward arrived for it. Each impression requests the next ad.
     */
    internal val listener = object : SimpleMediationMgrListener() {
        override fun onAdClosed(iMediationConfig: IMediationConfig, obj: Any?) {
            if (iMediationConfig.getAdKey() == "page_ad_picture_photo" && isReward) {
                getMediationMgr().removeListener(this)
                unlock?.invoke()
            }
        }

        override fun onAdImpression(iMediationConfig: IMediationConfig, obj: Any?) {
            if (iMediationConfig.getAdKey() == "page_ad_picture_photo") {
                getMediationMgr().requestAdAsync("page_ad_picture_photo", "impression")
            }
        }

        override fun onAdReward(iMediationConfig: IMediationConfig, obj: Any?) {
            if (iMediationConfig.getAdKey() == "page_ad_picture_photo") {
                isReward = true
            }
        }
    }

    override fun releaseAd() {
        useMediationMgr(MakePictureActivityReleaseAdClosure)
    }

    /**
     * Shows the save progress view and then, if possible, the save ad; every path ends in
     * postSaveResult. The loading view is detached first because adding a view that already has a
     * parent throws. onCompleted posts the ad attempt to the layer view's queue, after the loading
     * view has been removed.
     */
    internal fun showSaveLoading(savedImage: String?, mediationMgr: IMediationMgr) {
        val adConfigApi = AppFactory.getInstance().createInstance(AdConfigApi::class.java)
        val showSaveAd = adConfigApi.shouldShowSaveAd()
        loadingSaveView.removeFromParent()
        findViewById<FrameLayout>(R.id.flRoot)!!.addView(loadingSaveView)
        loadingSaveView.start(showSaveAd, object : LoadingSaveView.LoadingStateListener {
            override fun onClosed(loadingView: LoadingSaveView) {
                postSaveResult()
            }

            override fun onCompleted(loadingView: LoadingSaveView) {
                findViewById<FrameLayout>(R.id.flRoot)!!.removeView(loadingView)
                loadingView.release()
                findViewById<MPLayerView>(R.id.layerView)!!.post(Runnable {
                    val showSuccess = mediationMgr.showAdPage(this@MakePictureActivity, "page_ad_save", "save_result")
                    // Stores whether the save ad actually appeared.
                    adVisible = showSuccess
                    if (showSuccess) {
                        saveAdListener = object : SimpleMediationMgrListener() {
                            override fun onAdClosed(iMediationConfig: IMediationConfig, obj: Any?) {
                                if (iMediationConfig.getAdKey() == "page_ad_save") {
                                    postSaveResult()
                                }
                            }

                            override fun onAdImpression(iMediationConfig: IMediationConfig, obj: Any?) {
                                super.onAdImpression(iMediationConfig, obj)
                                mediationMgr.requestAdAsync("page_ad_save", "impression")
                            }
                        }
                        mediationMgr.addListener(this@MakePictureActivity, saveAdListener)
                    } else {
                        postSaveResult()
                    }
                })
            }
        })
    }

    /**
     * Shows a popup over the anchor and dismisses it after 1000 ms. With a popup width W from
     * 120.intDpToPx(), xoff = -(W - anchorWidth) / 2 centres it horizontally: W 360 and anchor 200
     * gives -80. yoff moves it up by its own height plus the anchor's: 180 + 100 gives -280.
     */
    private fun showTipSaveSuccess(anchor: View) {
        val contentView = LayoutInflater.from(this).inflate(R.layout.toast_save_success, null)
        val popupWindow = PopupWindow(contentView, 120.intDpToPx(), 60.intDpToPx())
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        val xoff = -(120.intDpToPx() - anchor.measuredWidth) / 2
        val yoff = -(60.intDpToPx() + anchor.measuredHeight)
        popupWindow.showAsDropDown(anchor, 0, 0)
        popupWindow.showAsDropDown(anchor, xoff, yoff, 0)

        val runnable: () -> Unit = MakePictureActivityShowTipSaveSuccessRunnableClosure(popupWindow)
        findViewById<MPLayerView>(R.id.layerView)!!.postDelayed(RunnableAction(runnable), 1000L)

        lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    findViewById<MPLayerView>(R.id.layerView)!!.removeCallbacks(runnable)
                }
            }
        )
    }

    /**
     * Wires the top bar, history listener, bottom toolbar and layer view listeners. It must run
     * before initObj, because initObj adds layers through layerMemory and depends on this listener
     * to put them into the view and the toolbar.
     */
    private fun initView() {
        if (isNeedShowGuide) {
            // Posted so the extend menu is closed after the toolbar has been laid out.
            findViewById<MPBottomToolBar>(R.id.bottomToolBar)!!.post(Runnable {
                findViewById<MPBottomToolBar>(R.id.bottomToolBar)!!.closeExtendMenu()
            })
        }

        findViewById<MPTopControlBar>(R.id.topControlBar)!!.setOnButtonClickListener(object : MPTopControlBar.OnButtonClickListener {
            override fun onUndoClicked(v: View) {
                // Undo and redo go through the history, which reports back through
                // onLayerItemAdded, onLayerItemRemoved and onHistoryChanged.
                layerMemory.undo()
            }

            override fun onCloseClicked(v: View) {
                onBackPressed()
            }

            // Leaves custom state: it closes the extend menu and any panel, shows the DIY button
            // in its off state, and flashes the portrait tip on firstLayerPortrait.
            override fun onDIYClicked(v: View) {
                findViewById<MPBottomToolBar?>(R.id.bottomToolBar)?.closeExtendMenu()
                customState = false
                findViewById<MPLayerView>(R.id.layerView)!!.setEnableDoubleTapChange(true)
                findViewById<MPTopControlBar>(R.id.topControlBar)!!.setDIYState(false)
                showPortraitTip(firstLayerPortrait)
                useMediationMgr(MakePictureActivityInitViewOnDIYClickedClosure2x1)
                clearTransformView()
                val tagFrom = intent.getStringExtra(EXTRA_TAG_FROM)
                TemplateStats.logSwitch()
            }

            override fun onSaveClicked(v: View) {
                TemplateStats.logSave()
                savePicture()
            }

            override fun onRedoClicked(v: View) {
                layerMemory.redo()
            }
        })

        layerMemory.setListener(object : LayerListener {
            // Removing the background makes the canvas a screen-wide square and puts a
            // checkerboard behind it if it has no background drawable. The toolbar then returns to
            // tab 0.
            override fun onLayerItemRemoved(mpLayerItem: MPLayerItem) {
                findViewById<MPLayerView>(R.id.layerView)!!.removeItem(mpLayerItem)
                if (mpLayerItem.objEnum == ObjEnum.OBJ_BACKGROUND) {
                    val screenWidth = UtilsSize.getScreenWidth(this@MakePictureActivity)
                    resizeLayerView(screenWidth, screenWidth)
                    if (findViewById<MPLayerView>(R.id.layerView)!!.background == null) {
                        findViewById<MPLayerView>(R.id.layerView)!!.background = CheckerboardDrawable()
                    }
                }
                updateBottomToolBar()
                findViewById<MPBottomToolBar>(R.id.bottomToolBar)!!.selectTab(0)
            }

            override fun onLayerItemAdded(mpLayerItem: MPLayerItem) {
                UtilsLog.logD(TAG, "onLayerItemAdded:" + mpLayerItem.objName)
                // The background is inserted at position 0, under every other layer, and the
                // canvas is resized to its bitmap. Other layers are appended on top.
                if (mpLayerItem.objEnum == ObjEnum.OBJ_BACKGROUND) {
                    findViewById<MPLayerView>(R.id.layerView)!!.addItem(mpLayerItem, 0)
                    changeLayerSize(mpLayerItem.mainBitmap)
                } else {
                    findViewById<MPLayerView>(R.id.layerView)!!.addItem(mpLayerItem)
                }
                updateBottomToolBar()
                findViewById<MPBottomToolBar>(R.id.bottomToolBar)!!.selectItem(mpLayerItem)
                syncMoveLayerState(mpLayerItem)
            }

            // Applies a template background. For entity.path "/a/t" and a background named
            // "bg.png" the path becomes "/a/t/bg.png". The same showAd gate as the type 1 preview
            // decides whether the change waits for an unlock; in custom state the DIY button is
            // hidden while locked and shown otherwise.
            override fun onTemplateApplied(entity: MaterialEntity?, obj: Any?) {
                if (entity == null || entity.data == null) {
                    return
                }
                val background = entity.data.background
                val path = "${entity.path}${File.separator}${background.name}"
                pathImageToLock = path
                val applyTemplate: () -> Unit = MakePictureActivityInitViewOnTemplateAppliedFClosure3x1x1(
                    path,
                    this@MakePictureActivity,
                    entity,
                    entity
                )
                if (showAd) {
                    showLockView(obj, applyTemplate)
                    if (customState) {
                        setDIYButtonVisible(false)
                    }
                } else {
                    clearLockView()
                    if (customState) {
                        setDIYButtonVisible(true)
                    }
                    applyTemplate()
                    resetLayerViewHelper()
                }
            }

            override fun onHistoryChanged(canBack: Boolean, canForward: Boolean) {
                findViewById<MPTopControlBar>(R.id.topControlBar)!!.setBackEnable(canBack)
                findViewById<MPTopControlBar>(R.id.topControlBar)!!.setForwardEnable(canForward)
            }
        })
        updateBottomToolBar()

        // OBJ_ALL is the synthetic entry that initObj adds, so selecting it changes nothing on the
        // canvas.
        findViewById<MPBottomToolBar>(R.id.bottomToolBar)!!.setOnObjClickListener { item ->
            val itemType = item.objEnum
            when (itemType) {
                ObjEnum.OBJ_ALL -> Unit
                else -> findViewById<MPLayerView>(R.id.layerView)!!.selectItem(item)
            }
        }

        findViewById<MPBottomToolBar>(R.id.bottomToolBar)!!.setOnTransformClickListener { item ->
            when (item.getId()) {
                9 -> copyCurrentItem()
                13 -> {
                    val current = findViewById<MPLayerView>(R.id.layerView)!!.currentItem
                    if (current != null && findViewById<MPLayerView>(R.id.layerView)!!.moveItemForward(current)) {
                        syncMoveLayerState(current)
                    }
                }
                14 -> {
                    val current = findViewById<MPLayerView>(R.id.layerView)!!.currentItem
                    if (current != null && findViewById<MPLayerView>(R.id.layerView)!!.moveItemBackward(current)) {
                        syncMoveLayerState(current)
                    }
                }
                else -> showTransformView(item)
            }
        }

        findViewById<MPBottomToolBar>(R.id.bottomToolBar)!!.setOnExtendItemClickListener { objEnum ->
            if (objEnum == ObjEnum.OBJ_IMAGE) {
                AlbumActivity.start(this@MakePictureActivity, Entry.SINGLE_SELECT, true)
                return@setOnExtendItemClickListener
            }
            if (objEnum == ObjEnum.OBJ_TEXT) {
                callbackTextResult = MakePictureActivityInitViewClosure6x1(this@MakePictureActivity)
                textResultLauncher.launch(null)
                return@setOnExtendItemClickListener
            }
            // The cut flow is chained: both callbacks are set before the album opens, so the photo
            // result can lead into the clip result.
            if (objEnum == ObjEnum.OBJ_CUT) {
                callbackClipPhotoResult = MakePictureActivityInitViewClosure6x2(this@MakePictureActivity)
                callbackSinglePhotoResult = MakePictureActivityInitViewClosure6x3(this@MakePictureActivity)
                selectSinglePhotoLauncher.launch(AlbumIntentContract.TYPE_ALBUM)
                return@setOnExtendItemClickListener
            }
            if (objEnum == ObjEnum.OBJ_STICKER) {
                // The sticker panel (tool 15) opens only when no editor panel is showing, so a
                // second tap does not replace it.
                if (getTransformView() == null) {
                    showTransformView(mpTransformMgr.getToolById(15))
                }
                return@setOnExtendItemClickListener
            }
        }

        val transformItemsMap = mpTransformMgr.getToolsByType()
        findViewById<MPBottomToolBar>(R.id.bottomToolBar)!!
            .setTransformProvider(MakePictureActivityInitViewClosure7(transformItemsMap))

        findViewById<MPLayerView>(R.id.layerView)!!.setOnItemChangeListener(object : MPLayerView.OnItemChangeListener {
            // Selecting a watermark scrolls the open editor to that watermark, or opens tool 7 if
            // no editor is showing. Any other layer is mirrored into the toolbar along with its
            // move state.
            override fun onItemSelected(item: MPLayerItem) {
                UtilsLog.logD(TAG, "onItemSelected:" + item.objName)
                if (item is WatermarkLayer) {
                    val watermarkEntity = findViewById<MPLayerView>(R.id.layerView)!!
                        .currentLIWatermark
                        ?.entity
                    val tv = getTransformView()
                    if (tv != null) {
                        tv.scrollToWaterEntity(watermarkEntity)
                    } else {
                        showTransformView(mpTransformMgr.getToolById(7))
                    }
                } else {
                    findViewById<MPBottomToolBar>(R.id.bottomToolBar)!!.selectItem(item)
                    syncMoveLayerState(item)
                }
            }

            override fun onItemLeftBottomClicked(item: MPLayerItem) {
                when (item.objEnum) {
                    ObjEnum.OBJ_TEXT -> {
                        // Text layers are edited on the text screen, with item.listener as the
                        // launch input and a callback bound to this item.
                        callbackTextResult = MakePictureActivityInitViewOnItemLeftBottomClickedClosure8x1(
                            item,
                            this@MakePictureActivity
                        )
                        textResultLauncher.launch(item.listener)
                    }
                    ObjEnum.OBJ_PERSON,
                    ObjEnum.OBJ_STICKER,
                    ObjEnum.OBJ_IMAGE -> {
                        // Image-like layers are flipped with the same saved-bitmap calls used for
                        // previews: the flipped bitmap is set, drawn, then cleared.
                        item.setSavedBitmap(BitmapUtils.flip(item.mainBitmap, 0))
                        findViewById<MPLayerView>(R.id.layerView)!!.invalidate()
                        item.clearSavedBitmap()
                    }
                    else -> Unit
                }
            }

            override fun onItemEditClicked(item: MPLayerItem) {
                super.onItemEditClicked(item)
                showTransformView(mpTransformMgr.getToolById(16))
            }

            override fun onItemDeleted(item: MPLayerItem) {
                // Deleting goes through the history, whose onLayerItemRemoved takes the item off
                // the view, so the deletion can be undone.
                layerMemory.removeLayerItem(item)
            }

            override fun onWatermarkClicked(item: WatermarkLayer) {
                getTransformView()?.onEditWatermark(item.entity)
            }

            override fun onItemRightTopClicked(item: MPLayerItem) {
                when (item.objEnum) {
                    // A text copy gets a fresh name and is added to the history. A null copy is
                    // ignored.
                    ObjEnum.OBJ_TEXT -> {
                        val newCopy = findViewById<MPLayerView>(R.id.layerView)!!.copyItem(
                            layerMemory.getLayerName(item.objEnum),
                            item
                        )
                        newCopy?.let { layerMemory.addLayer(it) }
                    }
                    ObjEnum.OBJ_PERSON -> {
                        // Only a person layer with portraitInfo opens the modify-clip screen,
                        // using its original and clip paths. The callback is bound to that item.
                        item.portraitInfo?.also { info ->
                            ClipStats.logClip("customize")
                            callbackModifyClip = MakePictureActivityInitViewOnItemRightTopClickedClosure8x1x1(
                                item,
                                this@MakePictureActivity
                            )
                            modifyClipLauncher.launch(
                                SourceClip(
                                    info.pathOrigin,
                                    info.pathClip,
                                    false
                                )
                            )
                        }
                    }
                    else -> Unit
                }
            }

            override fun onItemsChanged() {
                super.onItemsChanged()
                updateBottomToolBar()
            }

            override fun onItemAdded(item: MPLayerItem) {
                UtilsLog.logD(TAG, "onItemAdded:" + item.objName)
                updateBottomToolBar()
            }
        })
    }

    /**
     * Builds the starting layers from the intent extras. A material path puts the activity in
     * quick-template mode with tool 0 open. A background path sizes the canvas from that image.
     * With neither, tool 1 opens and picks a random background. Portrait and sticker layers
     * follow, then the OBJ_ALL entry.
     */
    private fun initObj() {
        val materialPath = pathMaterial
        if (materialPath != null) {
            // The material is pushed as the first history step; the second argument differs from
            // the false used for preview steps in onPreview.
            layerMemory.pushStep(materialPath, true)
            quickTemplate = true
            findViewById<MPTopControlBar>(R.id.topControlBar)!!.setDIYState(true)
            customState = true
            showTransformView(mpTransformMgr.getToolById(0))
        }
        val pathBackground = intent.getStringExtra(EXTRA_PATH_BACKGROUND)?.also {
            val bitmap = BitmapUtils.getBitmapFromPath(it)
            changeLayerSize(bitmap)
            findViewById<MPLayerView>(R.id.layerView)!!.setBackgroundBitmap(bitmap)
        }
        if (pathBackground == null && pathMaterial == null) {
            val transformItem = mpTransformMgr.getToolById(1)
            autoRandomBg = true
            // Posted because showTransformView reads flBottom's measured height, which stays zero
            // until the first layout.
            findViewById<MPLayerView>(R.id.layerView)!!.post { showTransformView(transformItem) }
        }
        portraitInfo?.also { info ->
            addObj(ObjEnum.OBJ_PERSON, info.portrait, MakePictureActivityInitObjClosure4x1(info, this))
        }
        if (stickerPath != null) {
            addObj(ObjEnum.OBJ_STICKER, BitmapUtils.getBitmap(stickerPath, 1))
        }
        layerMemory.addLayer(
            MPLayerItem(this, ObjEnum.OBJ_ALL, getResString(R.string.text_all)).apply {
                // Int.MAX_VALUE puts this entry first in updateBottomToolBar's descending sort.
                index = Int.MAX_VALUE
            }
        )
        // Posted so the layer view switches this on only after the queued layout and startup work.
        findViewById<MPLayerView>(R.id.layerView)!!.post {
            findViewById<MPLayerView>(R.id.layerView)!!.setObserverChanged(true)
        }
    }

    override fun getPreviewBitmap(): Bitmap? {
        val currentItem: MPLayerItem? = findViewById<MPLayerView>(R.id.layerView)!!.currentItem
        return currentItem?.mainBitmap
    }

    /**
     * Wraps the caller's callback so a cancelled text screen (null result) is ignored.
     */
    override fun setTextCallback(textConfig: TextConfig?, callbackTextResult: (TextConfig) -> Unit) {
        this.callbackTextResult = { it?.let(callbackTextResult) }
        textResultLauncher.launch(textConfig)
    }

    override fun onShown() {
        findViewById<LottieAnimationView>(R.id.lottieView)!!.setVisible(true)
        findViewById<LottieAnimationView>(R.id.lottieView)!!.playAnimation()
    }

    override fun onHidden() {
        findViewById<LottieAnimationView>(R.id.lottieView)!!.cancelAnimation()
        findViewById<LottieAnimationView>(R.id.lottieView)!!.hide()
    }

    /**
     * Same wrapping as setTextCallback: a null photo result never reaches the caller.
     */
    override fun setSinglePhotoCallback(callbackSinglePhotoResult: (Photo) -> Unit) {
        this.callbackSinglePhotoResult = { it?.let(callbackSinglePhotoResult) }
        selectSinglePhotoLauncher.launch(AlbumIntentContract.TYPE_ALBUM)
    }

    /**
     * mpTransformMgr.init must precede initView and initObj, which look tools up. Launchers are
     * registered last, and nothing in initView or initObj launches one directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableTranslucentStatusBar()
        mpTransformMgr.init(this)
        initView()
        initObj()
        MakePictureStats.logShow()
        registerActivityResults()
    }

    /**
     * An unchanged canvas closes at once through closeWithAd. Otherwise GiveupDialog asks first
     * and its listeners decide.
     */
    override fun onBackPressed() {
        if (!findViewById<MPLayerView>(R.id.layerView)!!.hasChanged) {
            closeWithAd()
            return
        }
        val dialog = GiveupDialog(this)
        dialog.setOnContinueListener(MakePictureActivityOnBackPressedClosure1x1(dialog))
        dialog.setOnGiveUpListener(MakePictureActivityOnBackPressedClosure1x2(dialog, this))
        dialog.setOnCloseListener(MakePictureActivityOnBackPressedClosure1x3(dialog, this))
        dialog.show()
    }

    internal fun resizeLayerView(width: Int, height: Int) {
        val lp = findViewById<MPLayerView>(R.id.layerView)!!.layoutParams
        lp.width = width
        lp.height = height
        findViewById<MPLayerView>(R.id.layerView)!!.layoutParams = lp
    }

    /**
     * Posted so layerContainer has its laid-out size. The bitmap is fitted inside it keeping its
     * aspect ratio: a 1080×1500 container and a 2000×1000 bitmap give scale min(0.54, 1.5) = 0.54
     * and a 1080×540 canvas. A null bitmap skips the resize, but the one-time default watermark is
     * still applied.
     */
    internal fun changeLayerSize(okBitmap: Bitmap?) {
        findViewById<FrameLayout>(R.id.layerContainer)!!.post {
            if (okBitmap != null) {
                val scale = min(
                    findViewById<FrameLayout>(R.id.layerContainer)!!.width * 1f / okBitmap.width,
                    findViewById<FrameLayout>(R.id.layerContainer)!!.height * 1f / okBitmap.height
                )
                resizeLayerView((okBitmap.width * scale).toInt(), (okBitmap.height * scale).toInt())
            }
            if (!hasSetDefaultWatermark) {
                findViewById<MPLayerView>(R.id.layerView)!!.setWaterMark(
                    WatermarkManager.getDefaultWatermarkPath(this)
                )
                hasSetDefaultWatermark = true
            }
        }
    }

    /**
     * Turns the current item's outline back on, which saveViewImage turns off before capturing.
     */
    internal fun resetLayerViewHelper() {
        findViewById<MPLayerView?>(R.id.layerView)?.currentItem?.outlineVisible = true
        findViewById<MPLayerView?>(R.id.layerView)?.invalidate()
    }

    /**
     * Copies the selected layer with a new name from the history. No selection or a null copy does
     * nothing.
     */
    internal fun copyCurrentItem() {
        val layerView = findViewById<MPLayerView>(R.id.layerView)!!
        val currentItem = layerView.currentItem
        if (currentItem != null) {
            val newCopy = layerView.copyItem(layerMemory.getLayerName(currentItem.objEnum), currentItem)
            if (newCopy != null) {
                layerMemory.addLayer(newCopy)
            }
        }
    }

    /**
     * Shows or hides the DIY button, and also the button row of a QuickTemplateSelectView panel if
     * that is the first child of transformViewContainer.
     */
    internal fun setDIYButtonVisible(visible: Boolean) {
        if (visible) {
            findViewById<MPTopControlBar>(R.id.topControlBar)!!.setDIYState(true)
        } else {
            findViewById<MPTopControlBar>(R.id.topControlBar)!!.hideDIY()
        }
        val first = findViewById<FrameLayout>(R.id.transformViewContainer)!!.getFirstChild()
        if (first is QuickTemplateSelectView) {
            first.setButtonLayoutVisible(visible)
        }
    }

    /**
     * Move buttons are refreshed only for interactive items; any other selection leaves them as
     * they were.
     */
    internal fun syncMoveLayerState(item: MPLayerItem) {
        if (item.isInteractive()) {
            val canMoveForward = findViewById<MPLayerView>(R.id.layerView)!!.canMoveForward(item)
            val canMoveBackward = findViewById<MPLayerView>(R.id.layerView)!!.canMoveBackward(item)
            findViewById<MPBottomToolBar>(R.id.bottomToolBar)!!.setMoveState(canMoveForward, canMoveBackward)
        }
    }

    /**
     * Sorts a copy of the layers by descending index, so indices 0, 1 and Int.MAX_VALUE become
     * Int.MAX_VALUE, 1, 0, with the OBJ_ALL entry first.
     */
    internal fun updateBottomToolBar() {
        val sortedItemList = ArrayList<MPLayerItem>()
        sortedItemList.addAll(findViewById<MPLayerView>(R.id.layerView)!!.layerItems)
        sortedItemList.sortWith { o1, o2 -> o2.index - o1.index }
        findViewById<MPBottomToolBar>(R.id.bottomToolBar)!!.setLayerItems(sortedItemList)
    }

    /**
     * Puts the tool's panel on screen and locks canvas interaction until clearTransformView. The
     * toolbar is marked as transforming even when item is null or createView returns null, and in
     * those cases nothing else changes. A CustomTouchLayout becomes a white bottom sheet in
     * flRoot; every other view goes into transformViewContainer.
     */
    internal fun showTransformView(item: ToolItemBase?) {
        findViewById<MPBottomToolBar?>(R.id.bottomToolBar)?.setTransforming(true)
        if (item == null) {
            return
        }
        run {
            val view = item.createView(this)
            if (view != null) {
                clearTransformView()
                view.removeFromParent()
                val isTransformView = view is WatermarkEditor
                if (isTransformView) {
                    currentTransformView = view as WatermarkEditor
                }
                if (view is CustomTouchLayout) {
                    val customTouchLayout = view
                    customTouchLayout.background = ColorDrawable(Color.WHITE)
                    // Inserted before flRoot's last child, so the last child stays drawn on top of
                    // the panel.
                    findViewById<FrameLayout>(R.id.flRoot)!!.addView(
                        view,
                        findViewById<FrameLayout>(R.id.flRoot)!!.childCount - 1
                    )
                    // The sheet starts at flBottom's measured height and can be pulled up to half
                    // the screen height.
                    customTouchLayout.minHeight = findViewById<FrameLayout>(R.id.flBottom)!!.measuredHeight
                    customTouchLayout.layoutParams.height = customTouchLayout.minHeight
                    val lp = customTouchLayout.layoutParams
                    val isConstraintParams = lp is ConstraintLayout.LayoutParams
                    if (lp is FrameLayout.LayoutParams) {
                        lp.gravity = Gravity.BOTTOM
                    }
                    customTouchLayout.maxHeight = (UtilsSize.getScreenHeight(this) * 0.5f).toInt()
                    customTouchLayout.autoScroll = true
                    customTouchLayout.setOnScrollListener { top ->
                        // 面板拉起的比例决定图层区域上移的距离
                        val minHeight = customTouchLayout.minHeight
                        // With minHeight 600, maxHeight 1200 and top 900, fraction is 0.5. With a
                        // marginTop of 150 the layer container moves up by 75.
                        val fraction = (top - minHeight) * 1.0f / (customTouchLayout.maxHeight - minHeight)
                        findViewById<FrameLayout>(R.id.layerContainer)!!.translationY = -marginTop * fraction
                    }
                } else {
                    findViewById<FrameLayout>(R.id.transformViewContainer)!!.addView(view)
                    if (view is CameraPhotoView) {
                        view.layoutParams.height =
                            findViewById<FrameLayout>(R.id.flBottom)!!.measuredHeight
                    }
                }
                findViewById<MPTopControlBar>(R.id.topControlBar)!!.setChildVisible(false)
                findViewById<MPLayerView>(R.id.layerView)!!.setChangeItemEnable(false)
                findViewById<MPLayerView>(R.id.layerView)!!.setEnableDoubleTapChange(false)
                if (isTransformView) {
                    val transformView = view as WatermarkEditor
                    transformView.setActionListener(this)
                    // Only the first editor after an initObj with no background and no material
                    // picks a random background.
                    if (autoRandomBg) {
                        transformView.autoRandomBackground()
                        autoRandomBg = false
                    }
                }
            }
        }
    }

    /**
     * Opens the result screen with the final path and both watermark paths, or shows an error
     * toast when the save produced no path.
     */
    private fun postResult(path: String?) {
        path?.also {
            PuzzleResultActivity.start(this, it, pathWatermark, pathWithWatermark)
        } ?: "error".showToast()
    }

    /**
     * A null bitmap adds nothing. Otherwise the layer gets the next name for its type and is
     * recorded in the history so it can be undone.
     */
    internal fun addObj(objEnum: ObjEnum, bitmap: Bitmap?, itemCallback: ((MPLayerItem) -> Unit)? = null) {
        if (bitmap != null) {
            val name = layerMemory.getLayerName(objEnum)
            val newItem = findViewById<MPLayerView>(R.id.layerView)!!.addItem(
                objEnum,
                name,
                bitmap,
                itemCallback
            )
            layerMemory.addLayer(newItem)
        }
    }

    /**
     * The layer view and animation are released before the base class tears down.
     */
    override fun onDestroy() {
        findViewById<MPLayerView>(R.id.layerView)!!.release()
        findViewById<LottieAnimationView>(R.id.lottieView)!!.cancelAnimation()
        super.onDestroy()
    }

    /**
     * Cancel handler, mirroring onTabChanged. Type 1 also clears the lock view and restores the
     * background's main bitmap; types 16, 5, 8 and 11 restore the current item; 7 cancels the
     * watermark; any other type drops the pending history step. In quick-template mode, cancelling
     * tool 0 acts as the back button.
     */
    override fun onViewClicked(view: View, transformType: Int) {
        if (transformType.isTemplate()) {
            MakePictureStats.logCancel()
        }
        if (isQuickTemplate(transformType) && customState) {
            onBackPressed()
            return
        }
        findViewById<MPBottomToolBar?>(R.id.bottomToolBar)?.closeExtendMenu()
        if (transformType == 1) {
            clearLockView()
            findViewById<MPLayerView>(R.id.layerView)!!.backgroundLayerItem?.also { item ->
                item.restoreMainBitmap()
                changeLayerSize(item.mainBitmap)
                findViewById<MPLayerView>(R.id.layerView)!!.invalidate()
            }
        } else if (transformType == 16) {
            findViewById<MPLayerView>(R.id.layerView)!!.currentItem?.also { item ->
                item.restoreMainBitmap()
                item.reloadBitmap()
            }
            findViewById<MPLayerView>(R.id.layerView)!!.invalidate()
        } else if (transformType == 7) {
            findViewById<MPLayerView>(R.id.layerView)!!.cancelWatermark()
        } else if (transformType == 5 || transformType == 11 || transformType == 8) {
            findViewById<MPLayerView>(R.id.layerView)!!.currentItem?.restoreMainBitmap()
            findViewById<MPLayerView>(R.id.layerView)!!.invalidate()
        } else {
            layerMemory.cancelPending()
        }
        clearTransformView()
        if (transformType == 7) {
            selectBgLayer()
        }
    }

    /**
     * Any position change in any tool arms showAd, so the next background or template apply goes
     * through showLockView.
     */
    override fun onPositionChanged(transformType: Int) {
        showAd = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful result from the AlbumActivity image picker started by the
        // OBJ_IMAGE menu entry. A missing photo adds nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoConst.requestCode) {
            val photo: Photo? = data?.getParcelableExtra(PhotoConst.resultPhotoKey)
            if (photo != null) {
                val layerView = findViewById<MPLayerView>(R.id.layerView)!!
                val objEnum = ObjEnum.OBJ_IMAGE
                val name = layerMemory.getLayerName(objEnum)
                val srcBitmap = BitmapUtils.getBitmap(photo.path, 1)
                val newItem = layerView.addItem(objEnum, name, srcBitmap)
                layerMemory.addLayer(newItem)
            }
        }
    }

    /**
     * Intent extra keys shared by the launch helpers below and the lazy properties that read them.
     */
    companion object {
        const val TAG: String = "MakePictureActivity"
        const val EXTRA_PATH_ORIGIN_PHOTO: String = "path_origin_photo"
        const val EXTRA_PATH_CLIP_PORTRAIT: String = "path_clip_portrait"
        const val EXTRA_PATH_MATERIAL: String = "path_material"
        const val EXTRA_PATH_STICKER: String = "path_sticker"
        const val EXTRA_PATH_BACKGROUND: String = "path_background"
        const val EXTRA_TEMPLATE_PIC: String = "template_pic"
        const val EXTRA_TAG_FROM: String = "tag_from"
        const val EXTRA_IS_NEED_SHOW_GUIDE: String = "is_need_show_guide"

        /**
         * Starts the editor with a portrait and a template item. NEW_TASK is added when the
         * context is not an Activity. The material extra is set only for a non-empty path, and
         * only then does initObj enter quick-template mode.
         */
        @JvmStatic
        fun launchTemplate(
            context: Context,
            templatePath: String?,
            templateItem: HotPicBean?,
            portraitInfo: PortraitInfo,
            from: String
        ) {
            context.startActivity(
                Intent(context, MakePictureActivity::class.java).apply {
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(EXTRA_PATH_CLIP_PORTRAIT, portraitInfo).putExtra(EXTRA_TAG_FROM, from)
                    if (!templatePath.isNullOrEmpty()) {
                        putExtra(EXTRA_PATH_MATERIAL, templatePath)
                    }
                    putExtra(EXTRA_TEMPLATE_PIC, templateItem)
                }
            )
        }

        /**
         * Like launchTemplate but without a template item or source tag. A null or empty path
         * leaves the editor without a material, so initObj opens tool 1 with a random background.
         */
        @JvmStatic
        fun launchPortrait(
            context: Context,
            templatePath: String?,
            portraitInfo: PortraitInfo?
        ) {
            context.startActivity(
                Intent(context, MakePictureActivity::class.java).apply {
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(EXTRA_PATH_CLIP_PORTRAIT, portraitInfo)
                    if (!templatePath.isNullOrEmpty()) {
                        putExtra(EXTRA_PATH_MATERIAL, templatePath)
                    }
                }
            )
        }

        /**
         * templatePath is stored as the sticker extra, not as the material extra, so initObj adds
         * it as a sticker layer over the given background photo.
         */
        @JvmStatic
        fun launchOriginPhoto(
            context: Context,
            templatePath: String?,
            pathOriginPhoto: String
        ) {
            context.startActivity(
                Intent(context, MakePictureActivity::class.java).apply {
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(EXTRA_IS_NEED_SHOW_GUIDE, true)
                    putExtra(EXTRA_PATH_STICKER, templatePath)
                    putExtra(EXTRA_PATH_BACKGROUND, pathOriginPhoto)
                }
            )
        }

        /**
         * Supplies a portrait and a background, so initObj sizes the canvas from that background
         * and does not open the random background tool.
         */
        @JvmStatic
        fun launchPortraitBackground(
            context: Context,
            portraitInfo: PortraitInfo,
            pathBackground: String
        ) {
            context.startActivity(
                Intent(context, MakePictureActivity::class.java).apply {
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(EXTRA_IS_NEED_SHOW_GUIDE, true)
                    putExtra(EXTRA_PATH_CLIP_PORTRAIT, portraitInfo)
                    putExtra(EXTRA_PATH_BACKGROUND, pathBackground)
                }
            )
        }

        /**
         * Puts the same three extras as launchPortraitBackground, with the original photo as the
         * background.
         */
        @JvmStatic
        fun launchPortraitOrigin(
            context: Context,
            portraitInfo: PortraitInfo,
            pathOriginPhoto: String
        ) {
            context.startActivity(
                Intent(context, MakePictureActivity::class.java).apply {
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(EXTRA_IS_NEED_SHOW_GUIDE, true)
                    putExtra(EXTRA_PATH_CLIP_PORTRAIT, portraitInfo)
                    putExtra(EXTRA_PATH_BACKGROUND, pathOriginPhoto)
                }
            )
        }
    }
}
