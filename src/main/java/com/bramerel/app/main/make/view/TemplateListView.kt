/*
 * A horizontal RecyclerView of thumbnails drawn from the pics list. On attach it fetches the
 * popular recommendation list once, in the activity's lifecycleScope. The screen's own template,
 * taken from an activity that is a SelectedHotPicFinder, goes first; repeats of it and entries
 * without pic_url are dropped. A tap marks the item selected, shows loading, looks up a local
 * folder through MaterialViewModel or downloads one, then hides loading and calls callBack.
 * Without an AppCompatActivity context nothing loads and taps do nothing.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.ImageLoader2
import app.common2.ItemViewHolder
import app.common2.dpToPx
import app.edit.menu.PanelVisibilityListener
import app.network.ApiServiceImpl
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.main.art.MaterialViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The templates of the photo tab's hot list in a row; a tap fetches the template (once) and hands
 * its folder on through callBack, with whether it was the first pick. The screen's own template
 * comes first.
 */
class TemplateListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var callBack: ((path: String?, firstSelect: Boolean, hotPicBean: HotPicBean?) -> Unit)? = null
    var loadingListener: PanelVisibilityListener? = null
    private var quickSelect = false
    /**
     * A value of -1 means nothing is picked yet, which is how select decides firstSelect.
     */
    private var selected = -1
    private val pics = mutableListOf<HotPicBean>()
    private var fetchJob: Job? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = object : Adapter<ItemViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                // Each item is a 72 dp square with 4 px padding.
                val size = dpToPx(72)
                val image = ImageView(parent.context).apply {
                    layoutParams = LayoutParams(size, size)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setPadding(4, 4, 4, 4)
                }
                return ItemViewHolder(image)
            }

            override fun getItemCount(): Int = pics.size

            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                val image = holder.itemView as ImageView
                // Falls back to the full image when a template has no thumbnail.
                ImageLoader2.loadCropped(image, pics[position].thumb_url ?: pics[position].pic_url)
                image.isSelected = position == selected
                image.alpha = if (position == selected) 1f else 0.7f
                // The position is read at tap time so it stays current after changes. NO_POSITION
                // (-1) makes getOrNull return null, so such a tap is ignored.
                image.setOnClickListener { select(holder.bindingAdapterPosition) }
            }
        }
    }

    /** Opened from the quick template panel: the screen's own template counts as picked. */
    fun setShowQuickSelectView() {
        quickSelect = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = context as? AppCompatActivity ?: return
        // Skips the fetch if the list is already filled or a fetch is still running, so attaching
        // again does not load twice.
        if (pics.isNotEmpty() || fetchJob?.isActive == true) return
        fetchJob = activity.lifecycleScope.launch {
            val own = (activity as? SelectedHotPicFinder)?.findPicBean()
            val list = withContext(Dispatchers.IO) {
                // A failed request or missing groups gives an empty list, which leaves only the
                // screen's own template.
                runCatching { ApiServiceImpl().fetchPopularRecommend(1) }.getOrNull()
                    ?.group_list?.flatMap { it.pic_list ?: emptyList() } ?: emptyList()
            }
            own?.let { pics.add(it) }
            pics.addAll(list.filter { it.pic_id != own?.pic_id && it.pic_url != null })
            // setShowQuickSelectView must be called before this point to take effect. With it, the
            // first tap reports firstSelect as false.
            if (quickSelect && own != null) selected = 0
            adapter?.notifyDataSetChanged()
        }
    }

    private fun select(position: Int) {
        val pic = pics.getOrNull(position) ?: return
        val url = pic.pic_url ?: return
        val activity = context as? AppCompatActivity ?: return
        // This is computed before selected changes, so it is true only for the first tap that gets
        // past the checks above.
        val firstSelect = selected < 0
        selected = position
        adapter?.notifyDataSetChanged()
        val model = ViewModelProvider(activity)[MaterialViewModel::class.java]
        loadingListener?.onShown()
        activity.lifecycleScope.launch {
            val local = model.findLocalMaterial(activity, url)
            if (local != null) {
                loadingListener?.onHidden()
                callBack?.invoke(local, firstSelect, pic)
            } else {
                // The download is observed with the activity as owner, so callBack can run once
                // for each value it emits. A null path hides loading without calling callBack.
                model.downloadMaterial(activity, url).observe(activity) { path ->
                    loadingListener?.onHidden()
                    if (path != null) callBack?.invoke(path, firstSelect, pic)
                }
            }
        }
    }
}
