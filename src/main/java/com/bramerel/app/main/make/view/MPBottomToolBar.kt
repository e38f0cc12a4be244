/*
 * Holds three horizontal lists: layer tabs, the tools for the selected layer and the add menu.
 * Their adapters call back into this bar, which keeps the selected layer and forwards taps to
 * listeners set from outside. Selecting a layer marks its tab and asks transformProvider for the
 * tools of that layer's kind. setMoveState then enables or disables the move tools in that new
 * list, so it has to be called after each selection. The add menu starts hidden, is toggled by
 * addFrame, and closes when an entry is chosen or a tool panel opens.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.getResString
import app.common2.setVisible
import app.databinding.MakePictureBottomToolBarBinding
import app.edit.menu.item.ToolItemBase
import app.layer.history.MPLayerItem
import app.ui.transform.ItemData
import com.bramerel.app.R
import com.bramerel.app.core.transform.ObjEnum

/**
 * The composing screen's bottom bar: a tab per layer, the tools of the selected layer's kind, and
 * the "add" menu (picture, text, cut-out person, sticker).
 */
class MPBottomToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = MakePictureBottomToolBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapters receive this bar and report taps through onObjClicked, onTransformClicked and
     * onExtendClicked.
     */
    private val objAdapter = MPBottomToolBarTextAdapter(R.layout.item_list_mp_obj, null, this)
    private val transformAdapter = MPBottomToolBarIconAdapter(R.layout.item_mp_transform_list, null, this)
    private val extendAdapter = MPBottomToolBarImageTextAdapter(R.layout.item_list_extend, null, this)

    private var objClick: ((MPLayerItem) -> Unit)? = null
    private var transformClick: ((ToolItemBase) -> Unit)? = null
    private var extendClick: ((ObjEnum) -> Unit)? = null
    private var transformProvider: ((ObjEnum) -> List<ToolItemBase>?)? = null
    /**
     * The selected layer; it is kept across setLayerItems while it is still in the list.
     */
    private var selected: MPLayerItem? = null

    init {
        binding.objectList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.objectList.adapter = objAdapter
        binding.transformList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.transformList.adapter = transformAdapter
        binding.extendList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.extendList.adapter = extendAdapter
        extendAdapter.replaceItems(
            listOf(
                ItemData(getResString(R.string.text_image), R.drawable.edit_icon_portrait, ObjEnum.OBJ_IMAGE),
                ItemData(getResString(R.string.text_word), R.drawable.edit_icon_text, ObjEnum.OBJ_TEXT),
                ItemData(getResString(R.string.text_person), R.drawable.edit_icon_portrait_auto, ObjEnum.OBJ_CUT),
                ItemData(getResString(R.string.text_sticker), R.drawable.edit_icon_sticker, ObjEnum.OBJ_STICKER)
            )
        )
        binding.extendList.setVisible(false)
        binding.addFrame.setOnClickListener { binding.extendList.setVisible(binding.extendList.visibility != View.VISIBLE) }
    }

    fun setOnObjClickListener(listener: (MPLayerItem) -> Unit) {
        objClick = listener
    }

    fun setOnTransformClickListener(listener: (ToolItemBase) -> Unit) {
        transformClick = listener
    }

    fun setOnExtendItemClickListener(listener: (ObjEnum) -> Unit) {
        extendClick = listener
    }

    fun setTransformProvider(provider: (ObjEnum) -> List<ToolItemBase>?) {
        transformProvider = provider
        // A provider set after a layer was selected shows that layer's tools at once.
        selected?.let { showTransforms(it) }
    }

    /** The layer tabs, topmost first. */
    fun setLayerItems(items: List<MPLayerItem>) {
        objAdapter.replaceItems(items)
        val current = selected
        // If the old selection is gone, the first tab is selected; with an empty list nothing
        // changes and the old selection is kept.
        if (current == null || !items.contains(current)) items.firstOrNull()?.let { selectItem(it) }
    }

    fun selectTab(position: Int) {
        // A position with no tab is ignored.
        objAdapter.items.getOrNull(position)?.let { selectItem(it) }
    }

    /** Marks the layer's tab and shows the tools for its kind. */
    fun selectItem(item: MPLayerItem) {
        selected = item
        // isLocked marks the selected tab: true for this item only, false for every other tab.
        objAdapter.items.forEach { it.isLocked = it == item }
        objAdapter.notifyDataSetChanged()
        showTransforms(item)
    }

    private fun showTransforms(item: MPLayerItem) {
        // With no provider, or a null list from it, the tool row is empty.
        transformAdapter.replaceItems(transformProvider?.invoke(item.objEnum) ?: emptyList())
        transformAdapter.notifyDataSetChanged()
    }

    /** Tools 13 and 14 move the selected layer up and down; they are off where it cannot move. */
    fun setMoveState(canMoveForward: Boolean, canMoveBackward: Boolean) {
        // Tools are matched by id; tools other than 13 and 14 are left as they are.
        transformAdapter.items.forEach {
            if (it.getId() == 13) it.setEnabled(canMoveForward)
            if (it.getId() == 14) it.setEnabled(canMoveBackward)
        }
        transformAdapter.notifyDataSetChanged()
    }

    /** A tool panel is opening: the add menu closes. */
    fun setTransforming(transforming: Boolean) {
        // Passing false does nothing; the menu is not reopened.
        if (transforming) closeExtendMenu()
    }

    fun closeExtendMenu() {
        binding.extendList.setVisible(false)
    }

    internal fun onObjClicked(item: MPLayerItem) {
        selectItem(item)
        objClick?.invoke(item)
    }

    internal fun onTransformClicked(item: ToolItemBase) {
        // Disabled tools are ignored, so a greyed-out move tool does nothing.
        if (item.isEnabled()) transformClick?.invoke(item)
    }

    internal fun onExtendClicked(item: ItemData) {
        closeExtendMenu()
        extendClick?.invoke(item.objEnum)
    }
}
