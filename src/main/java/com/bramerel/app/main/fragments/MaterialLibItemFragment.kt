/*
 * Lists one category tab of the material library as a three-column grid, loading pages from the
 * activity-scoped MaterialLibViewModel. Every result is flattened from categories and groups into
 * pictures: page 1 replaces the list and later pages append. Tapping a picture downloads it. For
 * matting backgrounds the path is kept, the album opens, the picked photo goes to the human-body
 * clip screen, and the portrait plus background open the make page. For the other kinds the
 * downloaded path opens the make page directly.
 */
package com.bramerel.app.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.adapter.AlbumIntentContract
import app.base.adapter.BaseListAdapter
import app.common2.HotPicStore
import app.common2.ItemViewHolder
import app.make.intent.HumanBodyClipContract
import app.ui.banner.IndexKeys
import com.bramerel.app.bean.ChickenSoupBean
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.MattingBean
import com.bramerel.app.bean.StickerBean
import com.bramerel.app.core.viewmodel.MaterialLibViewModel
import com.bramerel.app.main.make.MakePictureActivity
import com.bramerel.app.main.material.MaterialLibActivity
import com.bramerel.app.view.BgItemView

/**
 * 素材库的一个分类页：列出该分类下各组的素材，点击下载后用它制作图片。
 * 抠图背景先选一张照片抠出人像再合成，贴纸与句子直接进入编辑。
 */
class MaterialLibItemFragment : Fragment() {
    /**
     * Shared with the host activity, so its refreshData reaches every tab page.
     */
    private val viewModel: MaterialLibViewModel by activityViewModels()
    private var position = 0
    private var parentIndex = 0
    /**
     * The page to request next: 1 after creation or a refresh, raised by one after each delivered
     * result.
     */
    private var page = 1
    private val adapter = PicAdapter()
    /**
     * The downloaded matting background, held until the clip result comes back.
     */
    private var selectedPath: String? = null
    private lateinit var selectPhotoLauncher: ActivityResultLauncher<Int?>
    private lateinit var clipLauncher: ActivityResultLauncher<String?>

    /** The kind of material fetchMaterialData serves for the parent tab: 0 matting, 1 sticker, 6 chicken soup. */
    private val type: Int
        get() = when (parentIndex) {
            0 -> 0
            1 -> 1
            else -> 6
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt(IndexKeys.INDEX_KEY)
            parentIndex = it.getInt(IndexKeys.PARENT_INDEX_KEY)
        }
        // Both launchers are registered in onCreate, as the Activity Result API requires
        // registration before the fragment is started.
        selectPhotoLauncher = registerForActivityResult(AlbumIntentContract()) { photo ->
            photo?.path?.let { clipLauncher.launch(it) }
        }
        // A cancelled clip or a missing background opens nothing.
        clipLauncher = registerForActivityResult(HumanBodyClipContract()) { portrait ->
            val background = selectedPath
            if (portrait != null && background != null) {
                MakePictureActivity.launchPortraitBackground(requireContext(), portrait, background)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, 3)
            adapter = this@MaterialLibItemFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A refresh resets page to 1, so the next result replaces the list instead of appending.
        viewModel.refreshData.observe(viewLifecycleOwner) { refresh ->
            if (refresh) {
                page = 1
                load()
            }
        }
        load()
    }

    private fun load() {
        // Each call observes a new LiveData; the tab position plus one is passed as the third
        // argument.
        viewModel.fetchMaterialData(type, page, position + 1).observe(viewLifecycleOwner) { item ->
            val categories = when (item) {
                is MattingBean -> item.category_list
                is StickerBean -> item.category_list
                is ChickenSoupBean -> item.category_list
                else -> null
            }
            val host = activity as? MaterialLibActivity
            // A null list, or an item of any other type, is reported to the host as an error and
            // leaves the list unchanged.
            if (categories == null) {
                host?.dataError()
                return@observe
            }
            host?.dataSuccess()
            // Example: two categories each holding one group of three pictures give six items;
            // each group gets its category's name and each picture its group.
            val pics = categories.flatMap { category ->
                category.group_list.orEmpty().flatMap { group ->
                    group.categoryName = category.category_name
                    group.pic_list.orEmpty().onEach { it.group = group }
                }
            }
            if (page == 1) adapter.replaceItems(pics) else adapter.addItems(pics)
            page++
        }
    }

    private fun onPicClick(bean: HotPicBean) {
        // A picture without a URL is ignored.
        val url = bean.pic_url ?: return
        (activity as? MaterialLibActivity)?.changeSelectState(parentIndex, position)
        // The picture is marked watched before its download starts.
        HotPicStore.markWatched(type, bean.pic_id)
        // Type 0 keeps the path and opens the album for the person photo; every other type opens
        // the make page with the path at once.
        viewModel.downloadMaterialImage(url, type).observe(viewLifecycleOwner) { path ->
            if (type == 0) {
                selectedPath = path
                selectPhotoLauncher.launch(AlbumIntentContract.TYPE_ALBUM)
            } else {
                MakePictureActivity.launchOriginPhoto(requireContext(), null, path)
            }
        }
    }

    inner class PicAdapter : BaseListAdapter<ItemViewHolder, HotPicBean>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(BgItemView(parent.context))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val bean = items[position]
            (holder.itemView as BgItemView).setPicBean(bean, type)
            holder.itemView.setOnClickListener { onPicClick(bean) }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int, parentIndex: Int) = MaterialLibItemFragment().apply {
            arguments = Bundle().apply {
                putInt(IndexKeys.INDEX_KEY, position)
                putInt(IndexKeys.PARENT_INDEX_KEY, parentIndex)
            }
        }
    }
}
