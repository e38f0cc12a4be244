/*
 * Shows the photos of the album item returned by the album manager as a three-column grid, with a
 * full-width date header before each run of photos. onCreate registers the clip launcher, reads
 * the album item and the entry extra, then initData builds the grouped list on the IO dispatcher
 * and hands it to setDatas on the main thread, which installs the grid and the adapter.
 * loadPortrait stores the caller's callback before launching the clip contract, and
 * deliverClipResult later passes the result to whichever callback was stored last. Coroutines run
 * in the activity's MainScope, which onDestroy cancels.
 */
package com.bramerel.app.main.album

import app.album.adapter.ImageHolder
import app.album.adapter.PortraitLoader
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.models.album.entity.AlbumItem
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import com.bramerel.app.bean.PhotoGroup
import com.bramerel.app.bean.PortraitInfo
import app.common2.DateFormatter
import app.common2.ImageLoader2
import app.common2.ItemViewHolder
import app.core2.AppFactory
import app.photo.album.AlbumManager2
import app.base.adapter.BaseListAdapter
import com.bramerel.app.main.base.BaseActivity
import app.make.intent.HumanBodyClipContract
import com.bramerel.app.stat.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FolderNewestActivity : BaseActivity(), CoroutineScope by MainScope(), PortraitLoader {

    var albumItem: AlbumItem? = null
    var entry: Entry? = null

    /**
     * Holds the callback from the latest loadPortrait call; the no-op default means a result that
     * arrives with no stored callback is dropped.
     */
    private var callClipPhotoResult: (PortraitInfo?) -> Unit = {}
    /**
     * Assigned in onCreate, so calling loadPortrait before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clipPhotoLauncher: ActivityResultLauncher<String?>

    inner class GroupVH(itemView: View): ItemViewHolder(itemView) {

        val folderNameView = itemView.findViewById<TextView>(R.id.textFolderName)!!
        val countView: TextView = itemView.findViewById<TextView>(R.id.textCount)!!


    }

    inner class NewestAdapter(datas: MutableList<Photo>): BaseListAdapter<ItemViewHolder, Photo>(datas) {

        /**
         * Type 0 marks date header rows (PhotoGroup) and type 1 marks photo cells;
         * onCreateViewHolder and onBindViewHolder branch on these same values.
         */
        override fun getItemViewType(position: Int): Int {
            return if (items[position] is PhotoGroup) {
                0
            } else {
                1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                GroupVH(inflater.inflate(R.layout.item_title_newest, parent, false))
            } else {
                ImageHolder(inflater.inflate(R.layout.item_list_image, parent, false))
            }
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]

            if (holder is GroupVH) {
                val data = (items[position] as PhotoGroup)
                holder.folderNameView.text = data.title
                // The photo_count format string is filled with the header's childCount, which
                // collectPhotos sets to the size of that date's list.
                holder.countView.text = String.format(getString(R.string.photo_count), data.childCount)
            } else if (holder is ImageHolder) {
                // Equal padding on all four sides of each image gives the gaps between
                // neighbouring grid cells.
                val spacePixelSize = resources.getDimensionPixelSize(R.dimen.item_space_2span)
                ViewCompat.setPaddingRelative(holder.imageContent, spacePixelSize, spacePixelSize, spacePixelSize, spacePixelSize)
                ImageLoader2.loadUri(holder.imageContent, item.uri)
            }

            // The listener is attached to header rows too, so tapping a header also calls
            // onImageClick, with the PhotoGroup as the item.
            holder.itemView.setOnClickListener {
                onImageClick(item, it)
            }
        }

        private fun onImageClick(item: Photo, view: View) {
            Reporter.report("image")
            enterPage(this@FolderNewestActivity, entry, item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newest)
        // Registered in onCreate so the launcher exists before loadPortrait uses it; each clip
        // result is routed through deliverClipResult to the stored callback.
        clipPhotoLauncher = registerForActivityResultX(HumanBodyClipContract()) {
            deliverClipResult(it)
        }

        val albumMgr = AppFactory.getInstance().createInstance(AlbumManager2::class.java)
        albumItem = albumMgr.getCoverItem()
        // The nullable cast leaves entry null when the extra is missing, and that null is what
        // enterPage later receives.
        entry = intent.getSerializableExtra(PhotoConst.entryKey) as Entry?

        findViewById<TextView>(R.id.textTitle)!!.text = albumItem?.name
        findViewById<ImageView>(R.id.imageBack)!!.setOnClickListener {
            onBackClick(it)
        }

        initData()
    }

    private fun initData() {
        // Grouping and date formatting run off the main thread; the inner launch switches back to
        // Main because setDatas touches views.
        launch(Dispatchers.IO) {
            val groups = collectPhotos()
            launch(Dispatchers.Main) {
                setDatas(groups)
            }
        }
    }

    private fun deliverClipResult(photoInfo: PortraitInfo?) {
        callClipPhotoResult.invoke(photoInfo)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Only the latest callback is kept: a second call made before a result arrives replaces the
     * first one.
     */
    override fun loadPortrait(path: String, callback: (PortraitInfo?) -> Unit) {
        callClipPhotoResult = callback
        clipPhotoLauncher.launch(path)
    }

    private fun setDatas(datas: List<Photo>) {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        val gridLayoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Example: for [header, p1, p2, p3, p4], position 0 spans all 3 columns, p1 to p3
                // fill the next row, and p4 starts another row.
                return if (datas[position] is PhotoGroup) 3 else 1
            }
        }
        recyclerView.layoutManager = gridLayoutManager
        // The adapter gets a copy while the span lookup keeps reading datas; both hold the same
        // order, so their positions match.
        recyclerView.adapter = NewestAdapter(datas.toMutableList())
    }

    // Groups the album's photos by date: each group header is followed by its photos.
    private fun collectPhotos(): List<Photo> {
        // LinkedHashMap keeps groups in the order each date label first appears in
        // albumItem.photos, so photos dated A, B, A give group A with 2 photos, then B with 1.
        val hashMap = LinkedHashMap<String, MutableList<Photo>>()
        albumItem?.photos?.forEach {
            val group = DateFormatter.formatDate(this, it.time)
            val children = hashMap[group] ?: ArrayList<Photo>().also { new ->
                hashMap[group] = new
            }
            children.add(it)
        }

        val datas = ArrayList<Photo>()
        hashMap.keys.forEach { key ->
            val group = PhotoGroup(key, 0)
            datas.add(group)

            hashMap[key]?.let { photos ->
                group.childCount = photos.size
                datas.addAll(photos)
            }
        }

        return datas
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops a pending collection from calling setDatas after the activity
        // is destroyed.
        cancel()
    }

    companion object : PhotoConst() {

        @JvmStatic
        fun startActivity(context: Context, albumItem: AlbumItem, entry: Entry) {
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            val isActivity = context is Activity
            val intent = Intent(context, FolderNewestActivity::class.java)
            if (!isActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(PhotoConst.entryKey, entry)
            // Single-select starts for a result with PhotoConst.requestCode, so the calling
            // activity gets the selection back; every other entry starts normally.
            if (Entry.SINGLE_SELECT == entry) {
                if (isActivity) {
                    (context as Activity).startActivityForResult(intent, PhotoConst.requestCode)
                }
            } else {
                context.startActivity(intent)
            }
        }
    }

}
