/*
 * Runs a group photo editor. A cut-out person from the launch intent is placed as a layer over its
 * original photo. The user can then add more cut-out people, replace a layer's image, swap the
 * background, and flip or re-edit layers before saving. onCreate defers addObj until the layer
 * container is laid out; addObj sizes the layer view to the background and then adds the first
 * portrait layer. Bottom-bar clicks set showAlbumType and open a tool panel in fl_transform, and
 * the overrides onImageChanged, onViewClicked and onTabChanged then act on the background (tool id
 * 1) or on layers (tool id 16). Sub-screens start through launchers registered in onCreate whose
 * fixed callbacks forward to swappable function properties, and saving ends in postSaveResult,
 * which opens the result screen and finishes.
 */
package com.bramerel.app.main.groupphoto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import com.bramerel.app.R
import com.bramerel.app.bean.PortraitInfo
import app.core2.AppFactory
import app.ad.AdConfigApi
import app.edit.menu.ToolRegistry
import com.bramerel.app.core.transform.ObjEnum
import app.edit.menu.WatermarkEditor
import app.edit.menu.item.ToolItemBase
import app.watermark.WatermarkManager
import com.bramerel.app.main.base.BaseActivity
import com.bramerel.app.main.groupphoto.view.MPLayerCopyView
import app.make.intent.HumanBodyClipContract
import com.bramerel.app.main.make.GiveupDialog
import com.bramerel.app.main.make.MakePictureActivity
import app.make.intent.ModifyClipContract
import app.make.intent.SourceClip
import app.make.intent.TextConfig
import app.make.intent.TextContract
import app.layer.history.MPLayerItem
import app.layer.history.PortraitLayer
import app.layer.history.WatermarkLayer
import com.bramerel.app.main.make.view.LoadingSaveView
import com.bramerel.app.main.make.view.MPLayerView
import com.bramerel.app.main.puzzle.PuzzleResultActivity
import app.utils.BitmapUtils
import app.common2.getMediationMgr
import app.common2.intDpToPx
import com.bramerel.app.view.CustomTouchLayout
import com.bramerel.app.view.GroupPhotoBottomView
import kotlin.jvm.JvmStatic
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Implements WatermarkEditor.ActionListener so that a WatermarkEditor panel created in
 * showTransformView can report back to this activity.
 */
class GroupPhotoActivity : BaseActivity(R.layout.activity_group_photo),
    WatermarkEditor.ActionListener {

    /**
     * Read lazily from EXTRA_CLIP_PHOTO as put there by launch. It is null when the extra is
     * missing; then addObj loads no background and no first person, and the define button does
     * nothing.
     */
    private val clipPhoto: PortraitInfo? by lazy {
        intent.getSerializableExtra(EXTRA_CLIP_PHOTO) as PortraitInfo?
    }

    /**
     * Created on first use; saveFile adds it to flGroupRoot each time a save starts.
     */
    private val loadingSaveView: LoadingSaveView by lazy { LoadingSaveView(this) }

    /**
     * Obtained from AppFactory at construction. loadBasicTools is called on it in onCreate, before
     * any bottom-bar click can ask it for a tool by id.
     */
    val mpTransformMgr: ToolRegistry = AppFactory.getInstance()
        .createInstance(ToolRegistry::class.java)

    /**
     * Layer most recently built by resetOrAddLayer in add mode. lastStep selects it, and
     * onTabChanged resets it to null.
     */
    private var newCreateLayerItem: MPLayerItem? = null


    /**
     * Set by onLayerEdit and cleared when onImageChanged receives a new background. While true,
     * updateBottomToolBar puts the background placeholder first in the bar.
     */
    internal var isBgDeleted = false // 背景是否被删除过

    private var hasSetDefaultWatermark = false

    /**
     * Background decoded from the portrait's original path in addObj.
     */
    private var originBitmap: Bitmap? = null

    /**
     * Background placeholder for the bottom bar. Here it is only put into the list built by
     * updateBottomToolBar, never into the layer view.
     */
    private var firstMPLayerItem: MPLayerItem? = null

    /**
     * "Add" placeholder that updateBottomToolBar always appends as the last bar entry.
     */
    private var lastMPLayerItem: MPLayerItem? = null

    /**
     * Written by the bottom-bar clicks before a panel opens, then read by resetOrAddLayer and
     * lastStep, which act only on 1 and 2.
     */
    internal var showAlbumType = 0 // 0 换背景 1 替换选中图层 2 添加人物

    /**
     * Path of the current background: the original photo at start, then the path onImageChanged
     * receives for tool 1. The define button passes it on.
     */
    private var backPath: String? = null


    /**
     * Decodes the clip image on the calling thread, then posts to the layer view so the layer is
     * built after layout. Nothing is added when clipPhoto is null or the decoded bitmap is null.
     */
    private fun addFirstPerson() {
        clipPhoto?.let { info ->
            val personBitmap =
                BitmapUtils.loadBitmap(clipPhoto?.pathClip)

            findViewById<MPLayerCopyView>(R.id.layer_view)!!.post {
                personBitmap?.let { bitmap ->
                    val layerItem =
                        PortraitLayer(this, getString(R.string.text_person))
                    // Attach portrait info
                    layerItem.portraitInfo = info

                    // 给图层设置初始图片
                    layerItem.setLayerImage(bitmap, findViewById<MPLayerCopyView>(R.id.layer_view)!!)
                    layerItem.handlesHidden = true

                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.addItem(layerItem)
                    layerItem.outlineVisible = false
                    // After adding, the background layer is made current, so the new portrait does
                    // not start as the current item.
                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.currentItem = findViewById<MPLayerCopyView>(
                        R.id.layer_view
                    )!!.backgroundLayerItem

                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.postInvalidate()
                    // Rebuilds the bar now that the layer list holds the first person.
                    updateBottomToolBar()
                }
            }
        }
    }

    /**
     * Runs from the layer container's post in onCreate, so the measured size is known when
     * resizeLayerView fits the view. resizeLayerView and addFirstPerson both post to the layer
     * view in that order, so setBackgroundBitmap runs before the person layer is added.
     */
    private fun addObj() {
        clipPhoto?.let {
            backPath = it.pathOrigin
            originBitmap = BitmapUtils.loadBitmap(it.pathOrigin)
            resizeLayerView(originBitmap)
        }
        addFirstPerson()

        // Both placeholders are created synchronously, before the posted person block runs, so the
        // bar that block rebuilds already has the add entry.
        firstMPLayerItem = MPLayerItem(this, ObjEnum.OBJ_BACKGROUND, "背景")

        lastMPLayerItem = MPLayerItem(this, ObjEnum.OBJ_ALL, "添加")
    }

    private fun changeLayerSize(okBitmap: Bitmap?) {
        findViewById<FrameLayout>(R.id.layer_layout)!!.post {
            okBitmap?.let {
                val layerLayout = findViewById<FrameLayout>(R.id.layer_layout)!!
                val layoutWidth = layerLayout.width
                val layoutHeight = layerLayout.height
                val scale = min(
                    (layoutWidth * 1.0f / it.width),
                    (layoutHeight * 1.0f / it.height)
                )

                val layoutParams = findViewById<MPLayerCopyView>(R.id.layer_view)!!.layoutParams
                layoutParams.width = (it.width * scale).toInt()
                layoutParams.height = (it.height * scale).toInt()
                findViewById<MPLayerCopyView>(R.id.layer_view)!!.layoutParams = layoutParams

            }
            if (!hasSetDefaultWatermark) {
                val defaultWatermark = WatermarkManager.createDefaultWatermark(this)
                findViewById<MPLayerCopyView>(R.id.layer_view)!!.setWaterMark(defaultWatermark)
            }
        }
    }

    /**
     * Empties the tool panel container; both onTabChanged and onViewClicked end with it.
     */
    private fun clearTransformView() {
        findViewById<FrameLayout>(R.id.fl_transform)!!.removeAllViews()
    }

    /**
     * Builds a person-type layer from a clip result, with index equal to the current layer count
     * (three existing layers give index 3). The caller still has to add it to the view, and no
     * portraitInfo is set on it here.
     */
    private fun createLayerItem(
        bitmap: Bitmap,
        name: String,
    ): MPLayerItem {
        val layerItem = MPLayerItem(this, ObjEnum.OBJ_PERSON, name)
        layerItem.setLayerImage(bitmap, findViewById<MPLayerCopyView>(R.id.layer_view)!!)
        layerItem.index = findViewById<MPLayerCopyView>(R.id.layer_view)!!.layerItems.size
        return layerItem
    }

    /**
     * Wires layer-view events and bottom-bar clicks. Selection and layer-list changes are followed
     * by updateBottomToolBar so the bar keeps step with the view.
     */
    private fun initListener() {
        findViewById<MPLayerCopyView>(R.id.layer_view)!!.setOnItemChangeListener(
            object : MPLayerView.OnItemChangeListener {
                override fun onItemSelected(item: MPLayerItem) {
                    findViewById<GroupPhotoBottomView>(R.id.bottom_view)!!.setSelectItem(item)
                    updateBottomToolBar()
                }

                // Image-type layers are flipped in place: the flipped copy goes in through
                // setSavedBitmap, the view redraws, then clearSavedBitmap is called. Text layers
                // reopen the text editor instead.
                override fun onItemLeftBottomClicked(mpLayerItem: MPLayerItem) {
                    when (mpLayerItem.objEnum) {
                        ObjEnum.OBJ_PERSON, ObjEnum.OBJ_STICKER, ObjEnum.OBJ_IMAGE -> {
                            mpLayerItem.setSavedBitmap(
                                BitmapUtils.flip(
                                    mpLayerItem.mainBitmap,
                                    0
                                )
                            )
                            findViewById<MPLayerCopyView>(R.id.layer_view)!!.invalidate()
                            mpLayerItem.clearSavedBitmap()
                        }
                        ObjEnum.OBJ_TEXT -> {
                            // The callback is swapped to a closure bound to this item before
                            // launch, because the registered launcher forwards to whatever
                            // callbackTextResult holds when the result arrives.
                            callbackTextResult = GroupPhotoActivityInitListenerOnItemLeftBottomClickedClosure1x1(
                                mpLayerItem,
                                this@GroupPhotoActivity
                            )
                            textLauncher.launch(mpLayerItem.listener)
                        }

                        else -> {
                        }
                    }

                }

                override fun onItemTouchUp(mpLayerItem: MPLayerItem) {
                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.selectItem(mpLayerItem)
                    updateBottomToolBar()
                }

                override fun onItemRightTopClicked(mpLayerItem: MPLayerItem) {
                    when (mpLayerItem.objEnum) {
                        ObjEnum.OBJ_PERSON -> {
                            val portraitInfo = mpLayerItem.portraitInfo
                            // Only person layers carrying portraitInfo can be re-clipped;
                            // addFirstPerson sets it on the first portrait.
                            portraitInfo ?: return

                            callbackModifyClipResult = GroupPhotoActivityInitListenerOnItemRightTopClickedClosure1x1x1(
                                mpLayerItem,
                                this@GroupPhotoActivity
                            )
                            // Opens the clip editor on this portrait's original and clip paths;
                            // the result goes to the closure set just above.
                            modifyClipLauncher.launch(
                                SourceClip(
                                    portraitInfo.pathOrigin,
                                    portraitInfo.pathClip,
                                    false
                                )
                            )
                        }

                        else -> {
                        }
                    }
                }

                override fun onWatermarkClicked(layer: WatermarkLayer) {
                }

                override fun onItemsChanged() {
                    updateBottomToolBar()
                }

                override fun onItemDeleted(item: MPLayerItem) {
                }
            }
        )

        findViewById<GroupPhotoBottomView>(R.id.bottom_view)!!.setListener(object :
            GroupPhotoBottomView.BottomListener {
            // Add and album clicks both open tool 16. showAlbumType is what later tells
            // resetOrAddLayer to append a new layer (2) or replace the selected one (1).
            override fun onAddClicked(layerItem: MPLayerItem?) {
                showAlbumType = 2
                showTransformView(mpTransformMgr.getToolById(16))
            }

            override fun onLayerSelected(layerItem: MPLayerItem?) {
                layerItem?.let {
                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.selectItem(it)
                    updateBottomToolBar()
                }
            }

            override fun onLayerEdit(layerItem: MPLayerItem?) {
                layerItem?.let {
                    // Editing a layer marks the background as deleted, which makes
                    // updateBottomToolBar list the background placeholder.
                    isBgDeleted = true
                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.selectItem(it)
                    updateBottomToolBar()
                }
            }

            override fun onBgClicked(layerItem: MPLayerItem?) {
                showAlbumType = 0
                showTransformView(mpTransformMgr.getToolById(1))
            }

            override fun onSaveClicked() {
                saveFile()
            }

            override fun onCancel() {
                onBackPressed()
            }

            override fun onAlbumClicked(layerItem: MPLayerItem?) {
                showAlbumType = 1
                showTransformView(mpTransformMgr.getToolById(16))
            }

            override fun onLayerHighlighted(layerItem: MPLayerItem?) {
                layerItem?.let {
                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.highlightItem(it)
                }
            }
        })
    }

    /**
     * Runs when onViewClicked fires for tool 16. In add mode it selects the layer just created and
     * drops the reference. In replace mode it calls restoreMainBitmap on the selected layer and
     * redraws that layer with its mainBitmap.
     */
    private fun lastStep() {
        when (showAlbumType) {
            2 -> {
                newCreateLayerItem?.let { layerItem ->
                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.selectItem(layerItem)
                    updateBottomToolBar()
                    newCreateLayerItem = null
                }
            }

            1 -> {
                findViewById<GroupPhotoBottomView>(R.id.bottom_view)!!.selectLayer?.let {
                    // The bar's selection is matched against the view's own layer list, so only a
                    // layer still present in the view is touched.
                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.layerItems.forEach { layer ->
                        if (it == layer) {
                            layer.restoreMainBitmap()
                            layer.replaceBitmap(
                                layer.mainBitmap,
                                findViewById<MPLayerCopyView>(R.id.layer_view)!!
                            )
                        }
                    }

                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.invalidate()
                    updateBottomToolBar()
                }
            }
        }
    }

    /**
     * Assigned in registerActivityResults during onCreate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modifyClipLauncher: ActivityResultLauncher<SourceClip?>

    internal lateinit var textLauncher: ActivityResultLauncher<TextConfig?>

    /**
     * Its result reaches callClipPhotoResult, which onImageChanged sets just before each launch.
     */
    private lateinit var clipPhotoLauncher: ActivityResultLauncher<String?>

    /**
     * Counts persons added in this screen. It is incremented before being put into the name, so
     * the first added layer is named with 1.
     */
    private var addLayerIndex = 0;
    /**
     * Applies a clip result according to showAlbumType. The call is ignored when the portrait
     * bitmap is null, and mode 0 does nothing.
     */
    internal fun resetOrAddLayer(portraitInfo: PortraitInfo) {
        portraitInfo.portrait?.let {
            when (showAlbumType) {
                2 -> {
                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.post {
                        // If an earlier new layer is still remembered, it is reselected before the
                        // next one is built.
                        newCreateLayerItem?.let { previous ->
                            findViewById<MPLayerCopyView>(R.id.layer_view)!!.selectItem(previous)
                        }
                        val layerItem = createLayerItem(
                            it,
                            if (++addLayerIndex == 0) {
                                "人物"
                            } else {
                                "人物 $addLayerIndex"
                            }
                        )
                        newCreateLayerItem = layerItem
                        findViewById<MPLayerCopyView>(R.id.layer_view)!!.addItem(layerItem)
                        findViewById<MPLayerCopyView>(R.id.layer_view)!!.highlightItem(layerItem)
                        // onTabChanged(16) also resets newCreateLayerItem and empties the panel,
                        // so the reference set just above is cleared here.
                        onTabChanged(16)
                    }
                }

                1 -> {
                    findViewById<GroupPhotoBottomView>(R.id.bottom_view)!!.selectLayer?.let { layerItem ->
                        findViewById<MPLayerCopyView>(R.id.layer_view)!!.layerItems.forEach { layer ->
                            if (layerItem == layer) {
                                // Replace mode hands the new portrait to both setSavedBitmap and
                                // replaceBitmap. onTabChanged(16) later clears the saved bitmap,
                                // while lastStep restores the main one.
                                layer.setSavedBitmap(it)
                                layer.replaceBitmap(
                                    it, findViewById<MPLayerCopyView>(R.id.layer_view)!!
                                )
                            }
                        }

                        findViewById<MPLayerCopyView>(R.id.layer_view)!!.invalidate()
                        updateBottomToolBar()
                    }
                }

            }
        }

    }

    /**
     * Removed from the mediation manager in onDestroy, where it may still be null.
     */
    internal var saveAdListener: SimpleMediationMgrListener? = null

    /**
     * For tool 16 it calls clearSavedBitmap on the bar's selected layer, and for tool 1 on the
     * background layer. For any id it resets newCreateLayerItem and empties fl_transform.
     */
    override fun onTabChanged(transformType: Int) {
        when (transformType) {
            16 -> {
                findViewById<GroupPhotoBottomView>(R.id.bottom_view)!!.selectLayer?.clearSavedBitmap()
                updateBottomToolBar()
            }

            1 -> {
                findViewById<MPLayerCopyView>(R.id.layer_view)!!.backgroundLayerItem?.clearSavedBitmap()
                updateBottomToolBar()
            }
        }
        newCreateLayerItem = null
        clearTransformView()
    }

    /**
     * For tool 1 it loads the new background from the path and applies it in a post, resizing the
     * view first. For tool 16 it routes the picked path into the body-clip screen and passes any
     * non-null result to resetOrAddLayer.
     */
    override fun onImageChanged(transformType: Int, path: String?, bitmap: Bitmap?) {
        when (transformType) {
            1 -> {
                backPath = path
                val backBitmap = BitmapUtils.loadBitmap(backPath)
                // A new background clears the deleted state, so the placeholder leaves the bar on
                // its next rebuild.
                isBgDeleted = false

                findViewById<MPLayerCopyView>(R.id.layer_view)!!.post {
                    setBgLayerViewSize(backBitmap)
                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.backgroundLayerItem?.setSavedBitmap(backBitmap)
                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.invalidate()
                }
            }

            16 -> {
                // The clip callback is swapped before launch, and a null result is dropped.
                callClipPhotoResult = { info: PortraitInfo? ->
                    if (info != null){
                        resetOrAddLayer(info)
                    }
                }
                clipPhotoLauncher.launch(path)
            }
        }
    }

    /**
     * For tool 1 it restores the background layer's main bitmap and resizes the view to it. For
     * tool 16 it defers to lastStep. For any id the panel is emptied afterwards.
     */
    override fun onViewClicked(transformView: View, transformType: Int) {
        when (transformType) {
            1 -> {
                findViewById<MPLayerCopyView>(R.id.layer_view)!!.backgroundLayerItem?.let { layerItem ->
                    layerItem.restoreMainBitmap()
                    setBgLayerViewSize(layerItem.mainBitmap)
                    findViewById<MPLayerCopyView>(R.id.layer_view)!!.invalidate()
                }
            }

            16 -> {
                lastStep()
            }
        }
        clearTransformView()
    }

    /**
     * Fits the layer view inside layer_layout while keeping the bitmap's aspect ratio; the smaller
     * of the width and height ratios wins. Example: a 1000x1500 container and a 2000x1000 bitmap
     * give min(0.5, 1.5) = 0.5, so the view becomes 1000x500. It reads measured sizes, so it
     * relies on layer_layout having been laid out.
     */
    private fun setBgLayerViewSize(bitmap: Bitmap?) {
        bitmap?.let {
            val layerLayout = findViewById<FrameLayout>(R.id.layer_layout)!!
            val layoutWidth = layerLayout.measuredWidth
            val layoutHeight = layerLayout.measuredHeight
            val scale = min(
                (layoutWidth.toFloat() / it.width),
                (layoutHeight.toFloat() / it.height)
            )
            val layoutParams = findViewById<MPLayerCopyView>(R.id.layer_view)!!.layoutParams
            layoutParams.width = (bitmap.width * scale).toInt()
            layoutParams.height = (bitmap.height * scale).toInt()
            findViewById<MPLayerCopyView>(R.id.layer_view)!!.layoutParams = layoutParams
        }

    }


    /**
     * Shows the loading view over the root and starts it with the ad flag. Once the loading view
     * reports whether to watermark, the current item's outline is hidden and the view redrawn,
     * then the save block runs in lifecycleScope with both flags.
     */
    internal fun saveFile() {
        findViewById<FrameLayout>(R.id.flGroupRoot)!!.addView(loadingSaveView)
        val hasSaveAd = AppFactory.getInstance().createInstance(AdConfigApi::class.java).shouldShowSaveAd()
        loadingSaveView.start(hasSaveAd, LoadingCallback({ isWaterMark: Boolean ->
            findViewById<MPLayerCopyView>(R.id.layer_view)!!.post {
                val currentItem = findViewById<MPLayerCopyView>(R.id.layer_view)!!.currentItem
                currentItem?.outlineVisible = false

                findViewById<MPLayerCopyView>(R.id.layer_view)!!.invalidate()
                lifecycleScope.launch(
                    block = GroupPhotoActivitySaveFileActionClosure1x1x1(isWaterMark, this, hasSaveAd)
                )
            }

        }))
    }

    /**
     * Sizes the view at once but posts setBackgroundBitmap, so the bitmap is handed over on a
     * later message, after the new layout params are set.
     */
    private fun resizeLayerView(backgroundBitmap: Bitmap?) {
        setBgLayerViewSize(backgroundBitmap)
        findViewById<MPLayerCopyView>(R.id.layer_view)!!.post {
            findViewById<MPLayerCopyView>(R.id.layer_view)!!.setBackgroundBitmap(backgroundBitmap)
        }
    }

    /**
     * Only togglable tools get a panel, and a non-null panel replaces whatever fl_transform held.
     * A WatermarkEditor panel reports to this activity, and a CustomTouchLayout panel shifts the
     * layer view up as it scrolls.
     */
    internal fun showTransformView(tool: ToolItemBase?) {
        if (tool == null) return

        if (tool.isTogglable()) {
            val createView = tool.createView(this)
            if (createView != null) {
                findViewById<FrameLayout>(R.id.fl_transform)!!.removeAllViews()

                findViewById<FrameLayout>(R.id.fl_transform)!!.addView(createView)
            }

            (createView as? WatermarkEditor)?.setActionListener(this@GroupPhotoActivity)

            (createView as? CustomTouchLayout)?.apply {
                setOnScrollListener {
                    // 面板滑动时按滑动比例上移图层视图
                    val fraction = (it - minHeight) * 1.0f / (maxHeight - minHeight)
                    val layerParams =
                        this@GroupPhotoActivity.findViewById<MPLayerCopyView>(R.id.layer_view)!!.layoutParams
                    // The margin is set only for margin-capable params, but the params are
                    // reassigned either way, which requests a new layout.
                    if (layerParams is ViewGroup.MarginLayoutParams) {
                        layerParams.topMargin = (-intDpToPx(50) * fraction).toInt()
                    }
                    this@GroupPhotoActivity.findViewById<MPLayerCopyView>(R.id.layer_view)!!.layoutParams = layerParams
                }
            }
        }
    }


    /**
     * Builds the bar from scratch: the background placeholder when isBgDeleted, then every layer
     * that is not selected, then the add placeholder. Example: three layers, one selected, with
     * isBgDeleted false give two layers plus the add entry.
     */
    internal fun updateBottomToolBar() {
        val list = ArrayList<MPLayerItem>()
        if (isBgDeleted) {
            firstMPLayerItem?.let { list.add(it) }
        }
        findViewById<MPLayerCopyView>(R.id.layer_view)!!.layerItems.forEach {
            if (!it.selected) {
                list.add(it)
            }
        }
        lastMPLayerItem?.let { list.add(it) }

        // The list is built on the calling thread; only setItems is moved to the UI thread.
        runOnUiThread {
            findViewById<GroupPhotoBottomView>(R.id.bottom_view)!!.setItems(list)
        }
    }


    private fun initView() {
        // Hands the portrait and the current background path to MakePictureActivity and closes
        // this screen. It does nothing until addObj has set backPath.
        findViewById<TextView>(R.id.textDefine)!!.setOnClickListener {
            clipPhoto?.let { info ->
                backPath?.let { backPath ->
                    MakePictureActivity.launchPortraitBackground(
                        this,
                        info,
                        backPath
                    )
                    finish()
                }
            }
        }

        findViewById<ImageView>(R.id.imageCancel)!!.setOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        /**
         * Key read back by clipPhoto with getSerializableExtra.
         */
        const val EXTRA_CLIP_PHOTO = "clip_photo"
        const val EXTRA_PATH_ORIGIN_PHOTO = "path_origin_photo"

        @JvmStatic
        fun launch(
            context: Context,
            portraitInfo: PortraitInfo,
        ) {
            val intent = Intent(context, GroupPhotoActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_CLIP_PHOTO, portraitInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Read by postSaveResult; when null, the result screen is skipped and the activity just
     * finishes.
     */
    internal var pathWithWater: String? = null

    /**
     * Passed through to PuzzleResultActivity together with pathWithWater; either may be null.
     */
    internal var waterMarkPath: String? = null
    internal var noWatermarkPath: String? = null

    /**
     * Mutable result callbacks. Each launcher forwards to the current value, so a caller swaps in
     * an item-bound closure before launching, and the default closure applies until then.
     */
    internal var callbackModifyClipResult: (PortraitInfo?) -> Unit = GroupPhotoActivityCallbackModifyClipResultClosure

    internal var callbackTextResult: (TextConfig?) -> Unit = GroupPhotoActivityCallbackTextResultClosure

    private var callClipPhotoResult: (PortraitInfo?) -> Unit = GroupPhotoActivityCallClipPhotoResultClosure

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mpTransformMgr.loadBasicTools(this)
        initView()
        // addObj is posted so that the container's measured size is available to
        // setBgLayerViewSize; listeners and launchers are set up synchronously in the meantime.
        findViewById<FrameLayout>(R.id.layer_layout)!!.post {
            addObj()
        }
        initListener()
        // Registered here so the lateinit launchers are set before any user action can reach a
        // launch call.
        registerActivityResults()
    }

    override fun onDestroy() {
        // Releases the layer view and detaches the save-ad listener before the base teardown.
        findViewById<MPLayerCopyView>(R.id.layer_view)!!.release()

        getMediationMgr().removeListener(saveAdListener)
        super.onDestroy()
    }

    override fun onRequestAdResult() {
    }

    /** The group photo's panels lock nothing behind an ad. */
    override fun onPositionChanged(position: Int) {
    }

    override fun onBackPressed() {
        // Replaces the default back behaviour with a confirm dialog. All three listener closures
        // receive the dialog, and the give-up and close closures also receive this activity.
        GiveupDialog(this).apply {
            setOnContinueListener(GroupPhotoActivityOnBackPressedClosure1x1(this))
            setOnGiveUpListener(GroupPhotoActivityOnBackPressedClosure1x2(this, this@GroupPhotoActivity))
            setOnCloseListener(GroupPhotoActivityOnBackPressedClosure1x3(this, this@GroupPhotoActivity))
        }.show()
    }

    /**
     * Opens the result screen only when a watermarked path was recorded, then finishes in every
     * case.
     */
    override fun postSaveResult() {
        pathWithWater?.let {
            PuzzleResultActivity.start(
                this@GroupPhotoActivity,
                it,
                waterMarkPath,
                noWatermarkPath,
            )
        }

        finish()
    }

    /**
     * Each launcher's callback reads its property when the result arrives, not at registration,
     * which is what lets callers swap the property before launching.
     */
    private fun registerActivityResults() {
        modifyClipLauncher = registerForActivityResultX(
            ModifyClipContract()
        ) { portraitInfo ->
            callbackModifyClipResult.invoke(portraitInfo)
        }

        textLauncher = registerForActivityResultX(
            TextContract()
        ) { editBean ->
            callbackTextResult.invoke(editBean)
        }

        clipPhotoLauncher = registerForActivityResultX(
            HumanBodyClipContract()
        ) { portraitInfo ->
            callClipPhotoResult.invoke(portraitInfo)
        }
    }

}
