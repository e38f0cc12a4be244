/*
 * items feeds the list's adapter, and selectLayer decides which row shows the select mark and the
 * change button. Changing either one rebinds every row. A tap is routed by the layer's kind: the
 * add entry, the background, the already selected person, or any other person, which gets selected
 * and reported as highlighted. The change button edits the background and opens the album for a
 * person.
 */
package com.bramerel.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.setVisible
import app.databinding.GroupPhotoBottomBinding
import app.databinding.ItemGroupPhotoBottomBinding
import app.layer.history.MPLayerItem
import com.bramerel.app.core.transform.ObjEnum

/**
 * The group photo's bottom bar: the background, each person and an "add" entry. Tapping a person
 * points it out, tapping it again selects it on the canvas, and "change" replaces its photo; on the
 * background "change" takes it in as a layer, and tapping it picks another background.
 */
class GroupPhotoBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Each callback gets the tapped row's layer; cancel and save come from the bar's two buttons
     * and carry none.
     */
    interface BottomListener {
        fun onAddClicked(layerItem: MPLayerItem?)
        fun onLayerSelected(layerItem: MPLayerItem?)
        fun onLayerEdit(layerItem: MPLayerItem?)
        fun onBgClicked(layerItem: MPLayerItem?)
        fun onSaveClicked()
        fun onCancel()
        fun onAlbumClicked(layerItem: MPLayerItem?)
        fun onLayerHighlighted(layerItem: MPLayerItem?)
    }

    private val binding = GroupPhotoBottomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Until a listener is set, taps only change the selection.
     */
    private var listener: BottomListener? = null
    private val items = mutableListOf<MPLayerItem>()
    var selectLayer: MPLayerItem? = null
        private set

    init {
        binding.imageCancel.setOnClickListener { listener?.onCancel() }
        binding.imageConfirm.setOnClickListener { listener?.onSaveClicked() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = ItemGroupPhotoBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The row binding is kept in the item view's tag, so onBindViewHolder can reach it
                // without a custom holder class.
                return object : RecyclerView.ViewHolder(item.root) {}.also { it.itemView.tag = item }
            }

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                bind(holder.itemView.tag as ItemGroupPhotoBottomBinding, items[position])
            }
        }
    }

    private fun bind(view: ItemGroupPhotoBottomBinding, item: MPLayerItem) {
        val kind = item.objEnum
        view.tvName.text = item.objName
        view.ivImage.setImageBitmap(item.mainBitmap)
        view.ivCenterIcon.setVisible(kind == ObjEnum.OBJ_ALL)
        // Rows are matched by equality with selectLayer, so at most one row shows the selected
        // state when equals is identity.
        view.ivSelect.setVisible(item == selectLayer)
        // The background always offers "change"; a person offers it only while selected.
        view.tvAlter.setVisible(kind == ObjEnum.OBJ_BACKGROUND || item == selectLayer)
        // The delete icon stays hidden on every row.
        view.ivDel.setVisible(false)
        view.root.setOnClickListener {
            when {
                kind == ObjEnum.OBJ_ALL -> listener?.onAddClicked(item)
                kind == ObjEnum.OBJ_BACKGROUND -> listener?.onBgClicked(item)
                item == selectLayer -> listener?.onLayerSelected(item)
                else -> {
                    // The first tap on a person only selects it. The second tap, now that it
                    // matches selectLayer, reaches onLayerSelected.
                    setSelectItem(item)
                    listener?.onLayerHighlighted(item)
                }
            }
        }
        view.tvAlter.setOnClickListener {
            // On the background this calls onLayerEdit; for a person it calls onAlbumClicked.
            if (kind == ObjEnum.OBJ_BACKGROUND) listener?.onLayerEdit(item) else listener?.onAlbumClicked(item)
        }
    }

    fun setListener(listener: BottomListener) {
        this.listener = listener
    }

    fun setItems(list: List<MPLayerItem>) {
        // Copies the caller's layers, so later changes to that list do not show until setItems is
        // called again.
        items.clear()
        items.addAll(list)
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setSelectItem(item: MPLayerItem?) {
        selectLayer = item
        // Rebinds every row, because both the old and the new selection must redraw.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
