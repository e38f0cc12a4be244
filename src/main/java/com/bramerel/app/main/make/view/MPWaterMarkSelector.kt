/*
 * Shows a horizontal picker of watermarks with a row of group tabs. The watermarks are loaded in
 * the background into one flat list. ChildScrollSync keeps the highlighted tab in step with the
 * list's scroll position, using per-group item counts. Choosing or adding a watermark goes through
 * previewWatermark, which also records the previous choice so cancel can restore it. Confirm saves
 * the adapter's items every time; after an unconfirmed add it also hands a WatermarkAdAction to
 * useMediationMgr.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.util.set
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cm.lib.utils.UtilsFile
import com.bramerel.app.R
import com.bramerel.app.bean.WatermarkEntity
import app.edit.menu.PhotoResultListener
import app.edit.menu.WatermarkEditor
import app.watermark.WatermarkManager
import app.base.adapter.AdapterFactory
import app.base.adapter.BaseListAdapter
import app.common2.ItemViewHolder
import app.make.intent.TextConfig
import app.watermark.holder.BaseWatermarkViewHolder
import app.utils.BitmapUtils
import app.ui.transform.ChildScrollSync
import app.ui.transform.IndexRetriever
import app.common2.setVisible
import app.common2.useMediationMgr
import kotlinx.android.synthetic.main.view_watermark_selector.view.*

class MPWaterMarkSelector @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), WatermarkEditor {

    companion object {
        /**
         * Used as both the target width and height when decoding a picked photo into a watermark
         * bitmap.
         */
        internal val watermarkSize = 300
    }

    private val listGroup: MutableList<String> by lazy(MPWaterMarkSelectorListGroupClosure2)
    // Maps a category (0, 1, 2) to how many list items it holds. indexToPosition sums these
    // counts, so they must match the adapter's items; addWatermark bumps key 0 for that reason.
    internal val sparseArrayGroupItemCount = SparseArray<Int>()
    internal var coordinator: ChildScrollSync? = null
    internal var listener: WatermarkEditor.ActionListener? = null
    // Starts at 0, which is the default group, the first one shown after the list is reversed.
    internal var positionGroupSelect = 0
    internal var watermarkList: MutableList<WatermarkEntity>? = null
    internal val colorTitleSelect: Int by lazy(MPWaterMarkSelectorColorTitleSelectClosure2(this))
    internal val colorTitleUnSelect: Int by lazy(MPWaterMarkSelectorColorTitleUnSelectClosure2(this))
    private val adapterGroup: BaseListAdapter<ItemViewHolder, String> =
        GroupTabAdapter(R.layout.item_wm_group, null, this)
    val adapterWatermark: BaseListAdapter<BaseWatermarkViewHolder, WatermarkEntity> = (AdapterFactory.createMultiTypeAdapter(
        MPWaterMarkSelectorAdapterWatermarkClosure,
        MPWaterMarkSelectorAdapterWatermarkClosure2,
        MPWaterMarkSelectorAdapterWatermarkClosure3(this)
    ))

    // currentEntity is the watermark being previewed. lastEntity is only one step of history, and
    // cancel copies it back.
    internal var currentEntity: WatermarkEntity? = null
    private var lastEntity: WatermarkEntity? = null
    // Keyed by name, so every entity with the same name shares one lock state. Names not present
    // fall back to the caller's default.
    private val watermarkLockMap = mutableMapOf<String, Boolean>()
    private var adEnable = false

    internal var reward = false

    init {
        inflate(context, R.layout.view_watermark_selector, this)
        initData()
        // Cancel puts the previous selection back, rebinds every row so the highlight moves, and
        // reports action 7.
        imageCancel.setOnClickListener {
            currentEntity = lastEntity
            adapterWatermark.notifyDataSetChanged()
            listener?.onViewClicked(this, 7)
        }
        imageConfirm.setOnClickListener {
            if (adEnable) {
                reward = false
                useMediationMgr(WatermarkAdAction(context, this))
            } else {
                listener?.onTabChanged(7)
            }
            // Runs on both branches, so added watermarks are saved whether or not the ad path is
            // taken.
            WatermarkManager.saveWatermarks(context, adapterWatermark.items)
        }
    }

    // Works only if the listener is a PhotoResultListener; otherwise no callback is registered and
    // nothing is added. A null photo yields no entity.
    internal fun addWatermark() {
        val listener = listener as? PhotoResultListener
        listener?.setSinglePhotoCallback {
            val entity = it?.let { photo ->
                val entity = WatermarkEntity(
                    category = 0,
                    name = UtilsFile.getName(photo.path) ?: "empty.jpg",
                ).apply {
                    // The bitmap is decoded only when the photo has a path. A missing file name
                    // falls back to "empty.jpg".
                    photo.path?.let { path ->
                        bitmap = createWatermarkBitmap(path)
                    }
                    this.path = photo.path
                    // index is set only once watermarkList has loaded; before that it keeps
                    // WatermarkEntity's default.
                    this@MPWaterMarkSelector.watermarkList?.let { list ->
                        index = list.size
                    }
                }
                entity
            }
            entity?.let {
                // Position 0 is the head of the default group (category 0) after loading, so that
                // group's count grows with it.
                adapterWatermark.items.add(0, it)
                sparseArrayGroupItemCount[0] =
                    sparseArrayGroupItemCount[0] + 1
                adapterWatermark.notifyItemInserted(0)
                // Shows the ad marker, so the next confirm takes the ad branch.
                setAdEnable(true)
                previewWatermark(it)
                coordinator?.smoothScrollTo(0)
            }
        }
    }

    internal fun createWatermarkBitmap(path: String) =
        BitmapUtils.decodeBitmap(path, watermarkSize, watermarkSize)

    // Loads nothing unless the context is a FragmentActivity; in that case initView never runs and
    // coordinator stays null.
    private fun initData() {
        if (context is FragmentActivity) {
            liveData {
                val resultList = mutableListOf<WatermarkEntity>()
                val textWatermarks = WatermarkManager.getWatermarks(context, 2)
                // Indices follow load order: text first, then private, then default. With 2 text,
                // 1 private and 3 default items, they get 0–1, 2 and 3–5.
                for (i in textWatermarks.indices) {
                    textWatermarks[i].index = i
                }
                sparseArrayGroupItemCount[2] = textWatermarks.size
                resultList.addAll(textWatermarks)
                val privateWatermarks =
                    WatermarkManager.getWatermarks(context, 1)
                for (i in privateWatermarks.indices) {
                    privateWatermarks[i]
                        .apply { index = resultList.size + i }
                }
                sparseArrayGroupItemCount[1] = privateWatermarks.size
                resultList.addAll(privateWatermarks)
                val defaultWatermarks =
                    WatermarkManager.getWatermarks(context, 0)
                for (i in defaultWatermarks.indices) {
                    defaultWatermarks[i]
                        .apply { index = resultList.size + i }
                }
                sparseArrayGroupItemCount[0] = defaultWatermarks.size
                resultList.addAll(defaultWatermarks)
                // Reversing puts the default group first (indices 5, 4, 3 in the example above),
                // then private, then text. That order matches the tab positions 0, 1, 2 used by
                // indexToPosition.
                resultList.reverse()
                emit(resultList)
            }.observe(context as FragmentActivity) {
                watermarkList = it
                initView()
            }
        }
    }

    private fun initView() {
        setUpGroupList()
        setUpWatermarkList()
        coordinator =
            ChildScrollSync(rvWaterMark, object : IndexRetriever {
                // An item's category doubles as its tab index. Positions out of range map to tab
                // 0.
                override fun positionToIndex(position: Int): Int {
                    return if (position >= 0 && position <= adapterWatermark.items.lastIndex) {
                        adapterWatermark.items[position].category
                    } else 0
                }

                override fun getItemCount(position: Int): Int = sparseArrayGroupItemCount.get(position)

                // Adds up the counts of every group before this one. With counts {0:3, 1:2, 2:4},
                // index 2 gives 3 + 2 = 5, the first text item.
                override fun indexToPosition(index: Int): Int {
                    return if (index > 0) {
                        var count = 0
                        var i = 0
                        while (i++ < index) {
                            count += sparseArrayGroupItemCount.get(i - 1)
                        }
                        count
                    } else {
                        0
                    }
                }
            }) {
                // Called with a group index as the list scrolls, to move the tab highlight.
                setGroupSelect(it)
            }.apply { attach() }
    }

    // Does nothing without a listener or a creator view. The callback is registered before
    // createWatermark is asked to build from the entity's viewType and name.
    internal fun createAndPreviewWatermark(entity: WatermarkEntity) {
        listener?.getCreatorView()?.apply {
            setCallback(MPWaterMarkSelectorCreateAndPreviewWatermarkClosure1x1(entity, this@MPWaterMarkSelector))
            createWatermark(
                viewType = entity.viewType,
                watermark = entity.name
            )
        }
    }

    // A null entity always counts as unlocked.
    internal fun isWatermarkLocked(entity: WatermarkEntity?, default: Boolean): Boolean {
        if (entity == null) {
            return false
        }
        return watermarkLockMap[entity.name] ?: default
    }

    internal fun previewWatermark(entity: WatermarkEntity) {
        listener?.onWatermarkSaved(entity)
        // lastEntity must be saved before currentEntity is overwritten, or cancel would restore
        // the new selection. A full rebind clears the old highlight and draws the new one.
        lastEntity = currentEntity
        currentEntity = entity
        adapterWatermark.notifyDataSetChanged()
    }

    private fun scrollToItem(entity: WatermarkEntity?) {
        // A null entity scrolls to position 0. An entity not in the list gives indexOf's -1, which
        // is passed on unchanged.
        val i = if (entity == null) 0 else adapterWatermark.items.indexOf(entity)
        coordinator?.smoothScrollTo(i)
    }

    private fun setUpGroupList() {
        adapterGroup.replaceItems(listGroup)
        rvGroup.adapter = adapterGroup
        rvGroup.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    private fun setUpWatermarkList() {
        watermarkList?.let {
            adapterWatermark.replaceItems(it)
        }
        rvWaterMark.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvWaterMark.adapter = adapterWatermark
    }

    // Records the entity as unlocked by name and hides the ad marker, so confirm goes back to
    // reporting a tab change.
    internal fun unlockWatermark(entity: WatermarkEntity?) {
        entity?.let {
            watermarkLockMap[it.name] = false
        }
        setAdEnable(false)
    }

    internal fun setAdEnable(adEnable: Boolean) {
        this.adEnable = adEnable
        imageVideoAd.setVisible(this.adEnable)
    }

    internal fun setGroupSelect(groupPosition: Int) {
        // Returns early if the tab is already selected. Otherwise only the old and the new tab
        // rows are rebound.
        if (positionGroupSelect == groupPosition) return
        val preSelect = positionGroupSelect
        positionGroupSelect = groupPosition
        adapterGroup.notifyItemChanged(preSelect)
        adapterGroup.notifyItemChanged(positionGroupSelect)
    }

    override fun onEditWatermark(entity: WatermarkEntity?) {
        entity ?: return
        // Only categories 0 and 2 are handled; any other category returns without effect. Category
        // 2 also needs a ComponentActivity context and opens text editing with the name in white,
        // with color choice off.
        when (entity.category) {
            0 -> {
                (listener as? PhotoResultListener)?.setSinglePhotoCallback(
                    MPWaterMarkSelectorOnEditWatermarkClosure1x2(
                        entity,
                        this@MPWaterMarkSelector
                    )
                )
            }
            2 -> {
                val activity = context as? ComponentActivity
                activity ?: return
                val textConfig = TextConfig(entity.name, Color.WHITE, false).apply {
                    this.colorEnabled = false
                }
                (listener as? PhotoResultListener)?.setTextCallback(
                    textConfig,
                    MPWaterMarkSelectorOnEditWatermarkClosure1x1(entity, this)
                )
            }
        }

    }

    /** A name watermark still showing the default name is named first, as its edit does. */
    override fun setWatermark(entity: WatermarkEntity?) = onEditWatermark(entity)

    override fun scrollToWaterEntity(entity: WatermarkEntity?) {
        scrollToItem(entity)
    }

    // Must be set before confirm or cancel can report anything. Photo and text editing also need
    // it to implement PhotoResultListener.
    override fun setActionListener(listener: WatermarkEditor.ActionListener) {
        this.listener = listener
    }
}
