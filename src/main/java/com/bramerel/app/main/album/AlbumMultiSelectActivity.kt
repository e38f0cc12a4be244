/*
 * Lets the user pick several photos from the device albums, one tab per album, and hands the
 * chosen ones to another page through enterPage. The selection lives in mapPhotoSelect, which maps
 * each chosen photo to the album page it was picked on. Every tap in a grid or on a preview cancel
 * button goes through changePhotoSelect, which updates that map, the grid cell and the bottom
 * preview strip. The album pager is only built from initView, once the permission check passes and
 * the album manager calls onCancel. An interstitial ad may also be shown on entry, depending on
 * the ad config.
 */
package com.bramerel.app.main.album

import app.album.adapter.PermissionActivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import com.google.android.material.tabs.TabLayoutMediator
import com.huantansheng.easyphotos.models.album.entity.AlbumItem
import com.huantansheng.easyphotos.models.album.entity.Photo
import app.config5.AdHost
import com.bramerel.app.R
import com.bramerel.app.analytics.Analytics
import app.core2.AppFactory
import app.photo.album.AlbumCallback
import app.photo.album.AlbumManager2
import app.ad.AdConfigApi
import app.base.adapter.BaseListAdapter
import app.album.adapter.SelectImageAdapter
import app.album.adapter.CancelableImageHolder
import app.base.adapter.OnItemClickListener
import app.album.adapter.EmptyHolder
import app.common2.ImageLoader2
import app.common2.disableChangeAnimations
import app.common2.getMediationMgr
import app.common2.hide
import app.common2.setRoundCorners
import app.common2.show
import app.common2.showToast

/**
 * The layout is passed to PermissionActivity, which also runs the permission check used in
 * onCreate.
 */
class AlbumMultiSelectActivity : PermissionActivity(R.layout.activity_album_multi_select),
    AdHost {

    /**
     * 相册
     */
    val mAlbumMgr =
        AppFactory.getInstance().createInstance(AlbumManager2::class.java)

    /**
     * 已选择的图片
     */
    private lateinit var mapPhotoSelect: LinkedHashMap<Photo, Int>

    /**
     * select的adapter
     */
    lateinit var imageAdapterList: SparseArray<SelectImageAdapter>

    /**
     * Its items are rebuilt from mapPhotoSelect's keys after every change, and the start button
     * sends exactly these items onward.
     */
    lateinit var bottomPreviewAdapter: BottomPreviewAdapter

    /**
     * launch puts no extras in the intent, so a page opened through it starts with this null,
     * maxSize 9, no picture size cap and a null entry.
     */
    private val selectedPhotos: List<Photo>? by lazy {
        intent.getParcelableArrayListExtra(PhotoConst.photoListKey)
    }
    /**
     * changePhotoSelect rejects a new selection once the map already holds this many photos; with
     * the default 9, the tenth tap only shows a toast.
     */
    private val maxSize: Int by lazy {
        intent.getIntExtra(PhotoConst.selectSizeKey, 9)
    }
    /**
     * Passed to startScanAlbum when scanning begins.
     */
    private val maxPicSize: Long by lazy {
        intent.getLongExtra(PhotoConst.picSizeKey, Long.MAX_VALUE)
    }

    private val entry: Entry? by lazy {
        intent.getSerializableExtra(PhotoConst.entryKey) as Entry?
    }

    /**
     * The map and adapter array must exist before initSelectLayout, because it seeds the map with
     * photos from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapPhotoSelect = linkedMapOf()
        imageAdapterList = SparseArray()
        if (AppFactory.getInstance().createInstance(AdConfigApi::class.java).shouldShowViewAd()) {
            showInterstitialAd()
        }
        val rvSelect = findViewById<RecyclerView>(R.id.rvSelect)!!
        rvSelect.disableChangeAnimations()
        findViewById<ImageView>(R.id.imageBack)!!.setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.textTitle)!!.setText(R.string.photo)
        initSelectLayout()

        // The grant path only runs when the callback reports true; a refusal leaves the pager
        // empty.
        checkPermissions(false) {
            if (it) onPermissionGranted()
        }

        Analytics.logShow(Analytics.currentSource())
        Analytics.logAlbumShow()
    }

    override fun onPermissionGranted() {
        // The callback is tied to this activity as lifecycle owner, and its onCancel builds the
        // pager once the scan started below is done.
        mAlbumMgr.addLifecycleListener(
            object : AlbumCallback {
                override fun onCancel() {
                    initView()
                }
            },
            this
        )
        mAlbumMgr.startScanAlbum(false, maxPicSize)
    }

    private fun initSelectLayout() {
        findViewById<TextView>(R.id.textStart)!!.setOnClickListener {
            Analytics.logStart("image")
            // With no entry extra, the selection goes to the puzzle entry.
            val destEntry: Entry = entry ?: Entry.PUZZLE
            // This local shadows the selectedPhotos property and is spread into enterPage's vararg
            // parameter.
            val selectedPhotos = bottomPreviewAdapter.items.toTypedArray()
            enterPage(this, destEntry, *selectedPhotos)
        }
        bottomPreviewAdapter = BottomPreviewAdapter()
        val rvList = findViewById<RecyclerView>(R.id.rvSelect)!!
        rvList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvList.adapter = bottomPreviewAdapter
        // Photos passed in through the intent fill the bottom preview before the album scan
        // finishes. They enter mapPhotoSelect with page -1 until initView finds their album page,
        // and the count shown here comes from the intent list.
        selectedPhotos?.let {
            it.forEach { photo -> mapPhotoSelect[photo] = -1 }
            bottomPreviewAdapter.addItems(it.toMutableList())
            val selectedBlock = findViewById<LinearLayout>(R.id.blockSelect)!!
            selectedBlock.show()
            findViewById<TextView>(R.id.tvSelectCount)!!.text = it.size.toString()
        }
        findViewById<TextView>(R.id.text_tip)!!.text =
            resources.getString(R.string.multi_album_select_tip, maxSize)
    }

    /**
     * Drops the album whose name equals the text_newest string, so tab positions and page indices
     * count only the remaining albums.
     */
    private fun initView() {
        val newest = getString(R.string.text_newest)
        val photosList =
            mAlbumMgr.getAlbumItems2().filter { newest != it.name }
        // A photo from the intent is restored only if it is still in the map, so one removed from
        // the preview before the scan finished stays unselected. A photo found in several albums
        // keeps the last index: present in albums 0 and 2, its map value ends as 2.
        selectedPhotos?.let { photos ->
            photosList.forEachIndexed { albumIndex, albumItem ->
                albumItem.photos?.forEach { photo ->
                    if (photos.contains(photo) && mapPhotoSelect.containsKey(photo)) {
                        photo.selected = true
                        mapPhotoSelect[photo] = albumIndex
                    }
                }
            }
        } ?: run {
            // Without an intent list, every flag is cleared, so no photo starts out selected.
            photosList.forEach {
                it.photos?.forEach { photo ->
                    photo.selected = false
                }
            }
        }
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)!!
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.adapter = createAdapter(photosList.toMutableList())
        // Tab titles index photosList, which has the same order as the pager adapter's list, so
        // tab n names page n.
        TabLayoutMediator(
            findViewById(R.id.tabLayout)!!,
            findViewById(R.id.viewPager)!!
        ) { tab, position ->
            tab.text = photosList[position].name
        }.attach()
    }

    /**
     * Builds the 3-column grid for one album page and stores its adapter under the page index.
     * changePhotoSelect uses that adapter to refresh a cell; rebinding the same page replaces the
     * stored entry.
     */
    private fun bindRecycleViewData(
        pageIndex: Int,
        recyclerView: RecyclerView,
        albumItem: AlbumItem
    ) {
        val context = recyclerView.context
        val gridLayoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        val adapter = SelectImageAdapter(albumItem.photos)
        adapter.itemClickListener = (
            object : OnItemClickListener<Photo> {
                override fun onItemClick(position: Int, v: View, data: Photo) {
                    // The new state is the opposite of the photo's current flag, so a tap toggles
                    // it.
                    val select = !data.selected
                    changePhotoSelect(data, select, pageIndex)
                }
            }
        )
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter
        imageAdapterList.put(pageIndex, adapter)
    }

    //等于-1 时从底栏移除的引用
    private fun changePhotoSelect(data: Photo, selected: Boolean, pageIndex: Int) {
        // The limit applies only to selecting; deselecting always goes ahead.
        if (selected && mapPhotoSelect.size >= maxSize) {
            R.string.limit_count_tip.showToast(0)
            return
        }
        // With a page index of -1, or a page whose grid was never bound, no adapter is found, and
        // only the map and preview are updated.
        val adapter: SelectImageAdapter? = imageAdapterList.get(pageIndex)
        if (adapter != null) {
            val photos = adapter.items

            // indexOf relies on Photo equality, not identity.
            val pictureIndex = photos.indexOf(data)
            if (pictureIndex != -1) {
                photos[pictureIndex].selected = selected
                adapter.notifyItemChanged(pictureIndex)
            }
        }

        if (selected) {
            // Re-selecting a photo already in the map only updates its page; the LinkedHashMap
            // keeps its first insertion order, so preview order is the order in which photos were
            // first picked.
            mapPhotoSelect[data] = pageIndex
        } else {
            mapPhotoSelect.remove(data)
        }
        val keys = mapPhotoSelect.keys
        findViewById<TextView>(R.id.tvSelectCount)!!.text = keys.size.toString()
        val selectedBlock = findViewById<LinearLayout>(R.id.blockSelect)!!
        if (keys.isEmpty()) {
            selectedBlock.hide()
        } else {
            selectedBlock.show()
        }
        // The preview list is replaced wholesale and fully redrawn, so the DiffUtil callbacks are
        // not used on this path.
        val images = keys.toMutableList()
        val items = bottomPreviewAdapter.items
        items.clear()
        items.addAll(images)
        bottomPreviewAdapter.notifyDataSetChanged()
    }

    /**
     * Each page is a bare RecyclerView held by an EmptyHolder, and the adapter position doubles as
     * the page index given to bindRecycleViewData.
     */
    private fun createAdapter(list: List<AlbumItem>): BaseListAdapter<EmptyHolder, AlbumItem> {
        val adapter = object : BaseListAdapter<EmptyHolder, AlbumItem>(list.toMutableList()) {
            override fun onBindViewHolder(holder: EmptyHolder, position: Int) {
                val recyclerView = holder.itemView as RecyclerView
                recyclerView.disableChangeAnimations()
                bindRecycleViewData(position, recyclerView, items[position])
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyHolder {
                val recyclerView = RecyclerView(parent.context)
                // ViewPager2 requires MATCH_PARENT for page views.
                recyclerView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return EmptyHolder(recyclerView)
            }
        }
        return adapter
    }

    /**
     * Items count as the same when the photos are equal, and as unchanged only if their selected
     * flags also match.
     */
    inner class BottomPreviewAdapter :
        BaseListAdapter<CancelableImageHolder, Photo>(
            mutableListOf(),
            object : DiffUtil.ItemCallback<Photo>() {
                override fun areContentsTheSame(oldItem: Photo, newItem: Photo): Boolean {
                    return oldItem == newItem && oldItem.selected == newItem.selected
                }

                override fun areItemsTheSame(oldItem: Photo, newItem: Photo): Boolean {
                    return oldItem == newItem
                }
            }
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelableImageHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.item_select_image_preview, parent, false)
            return CancelableImageHolder(itemView)
        }

        override fun onBindViewHolder(holder: CancelableImageHolder, position: Int) {
            val item = items[position]
            holder.imageContent.setRoundCorners(5)
            ImageLoader2.loadUri(holder.imageContent, item.uri)
            holder.imageCancel.setOnClickListener {
                // The cancel uses the page index recorded in the map, or -1 when the photo is
                // absent, so the matching grid cell can be cleared too.
                val selectIndex = mapPhotoSelect.get(item) ?: -1
                changePhotoSelect(item, false, selectIndex)
            }
        }
    }

    /*--------------------ad-------*/
    val mediationMgr: IMediationMgr = getMediationMgr()
    /**
     * Marks the request made on entry, so onAdLoaded can tell it apart from the refill requested
     * after an impression.
     */
    private val adFirstRequestTag = "ad_first_request"
    /**
     * Drops the page ad and detaches the listener that requestAd registered.
     */
    override fun releaseAd() {
        mediationMgr.releaseAd("page_ad_album_half")
        mediationMgr.removeListener(mediationMgrListener)
    }

    override fun requestAd() {
        mediationMgr.addListener(this, mediationMgrListener)
    }

    /**
     * A loaded ad is shown at once; otherwise it is requested with the first-request tag, so it
     * can be shown when it arrives.
     */
    private fun showInterstitialAd() {
        if (getMediationMgr().isAdLoaded("page_ad_album_half")) {
            getMediationMgr().showAdPage(this, "page_ad_album_half", "album")
        } else {
            getMediationMgr().requestAdAsync("page_ad_album_half", "album_create", adFirstRequestTag)
        }
    }

    private val mediationMgrListener = object : SimpleMediationMgrListener() {
        override fun onAdImpression(mediationConfig: IMediationConfig, extra: Any?) {
            if ("page_ad_album_half" == mediationConfig.adKey) {
                // This refill carries no tag, so when it loads onAdLoaded skips it and the ad
                // waits for the next showInterstitialAd call.
                getMediationMgr().requestAdAsync("page_ad_album_half", "impression")
            }

        }

        override fun onAdLoaded(mediationConfig: IMediationConfig, tag: Any?) {
            if ("page_ad_album_half" == mediationConfig.adKey) {
                // The ad is shown only for the entry request and only while the activity is
                // resumed, so a load that arrives after the user has left or paused does not pop
                // up.
                if (tag == adFirstRequestTag && this@AlbumMultiSelectActivity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    getMediationMgr().showAdPage(
                        this@AlbumMultiSelectActivity,
                        "page_ad_album_half",
                        "album"
                    )
                }
            }
        }
    }

    companion object : PhotoConst() {

        private const val PREVIEW_LIMIT = 5

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, AlbumMultiSelectActivity::class.java)
            if (context !is Activity) {
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK on
                // Android, so the flag is added only in that case.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
