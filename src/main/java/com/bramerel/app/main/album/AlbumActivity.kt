/*
 * Shows the device's photos in a three-page pager (all photos, portraits and album folders) fed by
 * AlbumManager2, and hosts the album's banner and half-page ads. onCreate reads the entry mode and
 * flags from the intent, may show an interstitial, builds the pager and asks for permissions. Once
 * permission is granted, onPermissionGranted sets started and begins the scan. The photo and album
 * pages bind nothing while scanning or before start, so onCancel rebinds the pager; the portrait
 * page is filled by scan callbacks. In SINGLE_SELECT mode, a result from a child activity is
 * passed back to the caller and this activity finishes.
 */
package com.bramerel.app.main.album

import app.album.adapter.AlbumAdapter
import app.album.adapter.RecyclerLoadingHolder
import app.album.adapter.PortraitLoader
import app.album.adapter.PermissionActivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cm.lib.utils.UtilsSize
import cm.lib.utils.UtilsSp
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import com.google.android.material.tabs.TabLayoutMediator
import com.huantansheng.easyphotos.models.album.entity.AlbumItem
import com.huantansheng.easyphotos.models.album.entity.Photo
import app.config5.AdHost
import com.bramerel.app.R
import com.bramerel.app.bean.PhotoAd
import com.bramerel.app.bean.PhotoTitle
import com.bramerel.app.bean.PortraitInfo
import app.core2.AppFactory
import app.photo.album.AlbumManager2
import app.photo.album.AlbumCallback
import app.ad.AdConfigApi
import app.analytics2.BaseViewHolder
import app.base.adapter.OnItemClickListener
import app.make.intent.HumanBodyClipContract
import com.bramerel.app.main.dialog.SelectGuideDialog
import app.common2.ItemViewHolder
import app.common2.getMediationMgr
import app.common2.intDpToPx
import app.common2.setVisible
import kotlinx.android.synthetic.main.activity_album.*

class AlbumActivity : PermissionActivity(R.layout.activity_album), AdHost, PortraitLoader {

    // The companion inherits from PhotoConst, which supplies the entryKey, showTakePhotoKey,
    // fromCutImageKey and requestCode used by both launchers and by onCreate and onActivityResult.
    companion object : PhotoConst() {

        @JvmStatic
        fun start(activity: Activity, entry: Entry, showTakePhoto: Boolean) {
            val intent = Intent(activity, AlbumActivity::class.java)
            intent.putExtra(entryKey, entry)
            intent.putExtra(showTakePhotoKey, showTakePhoto)
            // Only SINGLE_SELECT is started for a result, so only that caller's onActivityResult
            // receives the chosen photo; other entry modes get no result back.
            if (entry == Entry.SINGLE_SELECT) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }

        @JvmStatic
        fun startWithPortrait(activity: Activity, entry: Entry, showTakePhoto: Boolean, fromCutImg: Boolean) {
            val intent = Intent(activity, AlbumActivity::class.java)
            intent.putExtra(entryKey, entry)
            intent.putExtra(showTakePhotoKey, showTakePhoto)
            intent.putExtra(fromCutImageKey, fromCutImg)
            if (entry == Entry.SINGLE_SELECT) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    private var photoAdapter: PhotoAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    var entry: Entry? = null
    private var isFromCutImg = false
    // Set only in onPermissionGranted; isAlbumInvalid reads it so the photo and album pages stay
    // empty until permission is granted.
    private var started = false
    // Assigned in onCreate, so loadPortrait must not run before onCreate has finished.
    private lateinit var clipPhotoLauncher: ActivityResultLauncher<String?>
    private var loadingPortraitView: View? = null
    // Sets the pager item count, the offscreen limit and the size of the tab title array, so any
    // new page also needs a branch in onBindViewHolder and in initView.
    val mPageCount = 3

    val mgr: AlbumManager2 = AppFactory.getInstance().createInstance(AlbumManager2::class.java)

    val mlistener: AlbumCallback by lazy(AlbumActivityMlistenerClosure2)

    private val keyFirstEnterAlbum = "first_enter_album"

    var isNeedLog = true

    /**
     * 广告
     */
    val mediationMgr: IMediationMgr = getMediationMgr()
    private val adFirstRequestTag = "ad_first_request"
    // Banner impressions trigger a fresh banner request, and banner loads redraw the ad cells;
    // half-page impressions cache the next half-page ad, and half-page loads show it only under
    // the conditions below.
    private val mediationMgrListener = object : SimpleMediationMgrListener() {
        override fun onAdImpression(config: IMediationConfig, adData: Any?) {
            if ("view_ad_album" == config.adKey) {
                refreshAd()
            } else if ("page_ad_album_half" == config.adKey) {
                //开始缓存
                getMediationMgr().requestAdAsync("page_ad_album_half", "impression")
            }
        }

        override fun onAdLoaded(config: IMediationConfig, tag: Any?) {
            if ("view_ad_album" == config.adKey) {
                refreshAdPhotos()
            } else if ("page_ad_album_half" == config.adKey) {
                // Only the load started by showInterstitialAd carries adFirstRequestTag, so ads
                // cached after an impression never pop up by themselves, and nothing is shown
                // unless the activity is in the foreground.
                if (tag == adFirstRequestTag && lifecycle.currentState == Lifecycle.State.RESUMED) {
                    //弹出
                    getMediationMgr().showAdPage(this@AlbumActivity, "page_ad_album_half", "album")
                }
            }
        }
    }

    // loadPortrait replaces this with each caller's callback, so the clip result always goes to
    // the most recent caller.
    private var callClipPhotoResult: (PortraitInfo?) -> Unit = AlbumActivityCallClipPhotoResultClosure

    // Limits ad logging to one check per drag gesture; the scroll listener clears it on DRAGGING
    // and sets it again on IDLE.
    var loadPortrait = true

    override fun finish() {
        mgr.clearSelection()
        super.finish()
    }

    // Page 1 uses view type 1 and an inflated layout with a loading overlay; pages 0 and 2 use
    // type 0, a bare full-size RecyclerView.
    private val mAdapter = object : RecyclerView.Adapter<ItemViewHolder>() {
        override fun getItemCount(): Int {
            return mPageCount
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 1) {
                1
            } else {
                super.getItemViewType(position)
            }
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // The loading view is kept so onPortraitsLoaded can hide it, and showTakePic is false
            // after portraits arrive, so a later rebind keeps it hidden.
            val recycler = if (holder is RecyclerLoadingHolder) {
                loadingPortraitView = holder.loadingLayout
                loadingPortraitView?.setVisible(showTakePic)
                holder.recyclerView
            } else {
                holder.itemView as RecyclerView
            }
            when (position) {
                0 -> {
                    bindPhotoRecycler(recycler)
                    bindRecyclerListener(recycler)
                }
                1 -> bindPortraitRecycler(recycler)
                2 -> bindAlbumRecycler(recycler)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return if (viewType == 0) {
                val rv = RecyclerView(parent.context)
                rv.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                ItemViewHolder(rv)
            } else {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_page_portrait, parent, false)
                RecyclerLoadingHolder(itemView)
            }
        }
    }

    var showTakePic = true

    private fun bindRecyclerListener(recycler: RecyclerView) {
        // The photo page is rebound whenever the pager is notified, so old listeners are removed
        // first to avoid logging the same drag twice.
        recycler.clearOnScrollListeners()
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        loadPortrait = true
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (loadPortrait) {
                            loadPortrait = false
                            // With no layout manager the search starts from 0. For example, if
                            // item 6 is the first visible item and PhotoAds sit at 4 and 9, only
                            // item 9 is logged, and the return leaves onScrollStateChanged, so at
                            // most one ad is logged per drag.
                            val firstVisibleItem = gridLayoutManager?.findFirstVisibleItemPosition() ?: 0
                            photoAdapter?.items?.forEachIndexed { index, photo ->
                                if (index > firstVisibleItem) {
                                    if (photo is PhotoAd) {
                                        BaseViewHolder.logAd(photo.num)
                                        return
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    // Shows folders in two columns. The folder whose name matches text_newest becomes the cover
    // item and opens FolderNewestActivity; any other folder is marked selected and opens
    // FolderPhotosActivity. A null entry falls back to EDIT.
    private fun bindAlbumRecycler(recycler: RecyclerView) {
        if (isAlbumInvalid()) return
        val layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        val list = mgr.getAlbumItems2()
        val adapter = AlbumAdapter(list.toMutableList())
        adapter.itemClickListener = object : OnItemClickListener<AlbumItem> {
            override fun onItemClick(position: Int, view: View, data: AlbumItem) {
                if (getString(R.string.text_newest) == data.name) {
                    val manager: AlbumManager2 = AppFactory.getInstance().createInstance(AlbumManager2::class.java)
                    manager.setCoverItem(data)
                    FolderNewestActivity.startActivity(this@AlbumActivity, data, entry ?: Entry.EDIT)
                } else {
                    val manager: AlbumManager2 = AppFactory.getInstance().createInstance(AlbumManager2::class.java)
                    manager.onItemSelected(data)
                    FolderPhotosActivity.start(this@AlbumActivity, data, entry ?: Entry.EDIT)
                }
            }
        }
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
        // Page 2's RecyclerView uses RecyclerView.LayoutParams, which extends MarginLayoutParams,
        // so the cast holds. The same margin goes on all four sides.
        val margin = recycler.resources.getDimensionPixelSize(R.dimen.item_space_2span)
        (recycler.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, margin, margin, margin)
    }

    private fun bindPhotoRecycler(recycler: RecyclerView) {
        if (isAlbumInvalid()) return
        // A new three-column manager is made on each bind and kept in a field so the scroll
        // listener can find the first visible item. PhotoSpanSizeLookup gets the same list that
        // the adapter shows.
        gridLayoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        val list = mgr.getPhotos(true)
        gridLayoutManager?.spanSizeLookup = PhotoSpanSizeLookup(list)
        recycler.layoutManager = gridLayoutManager
        photoAdapter = PhotoAdapter(list)
        photoAdapter?.entry = entry
        photoAdapter?.itemClickListener = object : OnItemClickListener<Photo> {
            override fun onItemClick(position: Int, view: View, data: Photo) {
                enterPage(this@AlbumActivity, entry, data)
            }
        }
        recycler.adapter = photoAdapter
    }

    // Created once with an empty list and never replaced; scan callbacks overwrite its items, so
    // binding page 1 only attaches it.
    private val portraitAdapter = PhotoAdapter(ArrayList()).apply {
        itemClickListener = object : OnItemClickListener<Photo> {
            override fun onItemClick(position: Int, view: View, data: Photo) {
                enterPage(data)
            }
        }
    }

    fun enterPage(data: Photo) {
        enterPage(this, entry, data)
    }

    private fun bindPortraitRecycler(recycler: RecyclerView) {
        portraitAdapter.entry = entry
        val layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        // PhotoTitle rows span all three columns as headers; every other item takes one cell.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (portraitAdapter.items[position] is PhotoTitle) {
                    3
                } else {
                    1
                }
            }
        }
        recycler.layoutManager = layoutManager
        recycler.adapter = portraitAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the single-select request with data is forwarded. The ad listener is removed before
        // finishing so late ad loads cannot act on a closing activity.
        if (resultCode == RESULT_OK && requestCode == PhotoConst.requestCode && data != null) {
            mediationMgr.removeListener(mediationMgrListener)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // entry stays null if the extra is absent; the album clicks then default to EDIT, and both
        // adapters receive the null as it is.
        entry = intent.getSerializableExtra(PhotoConst.entryKey) as Entry?
        isNeedLog = intent.getBooleanExtra(PhotoConst.showTakePhotoKey, true)
        isFromCutImg = intent.getBooleanExtra(PhotoConst.fromCutImageKey, false)
        mgr.addListener(this, mlistener)
        // The interstitial is requested or shown before the views are built, which the tag and
        // RESUMED check in onAdLoaded take into account.
        if (AppFactory.getInstance().createInstance(AdConfigApi::class.java).shouldShowViewAd()) {
            showInterstitialAd()
        }
        initView()
        checkPermissions(false) {
            if (it) {
                onPermissionGranted()
            }
        }
        // Registered while onCreate runs so that the launcher exists before any loadPortrait call;
        // each result is sent to the current callClipPhotoResult.
        clipPhotoLauncher = registerForActivityResultX(HumanBodyClipContract()) {
            callClipPhotoResult(it)
        }
        BaseViewHolder.logEnter(BaseViewHolder.getEnterType())
        BaseViewHolder.logShow()
    }

    override fun onResume() {
        super.onResume()
        // The stored flag defaults to true and is cleared after the first showing, so the guide
        // appears once per install and only when the activity was opened from image cutting.
        if (UtilsSp.getBoolean(keyFirstEnterAlbum, true) && isFromCutImg) {
            SelectGuideDialog(this).show(true, true)
            UtilsSp.putBoolean(keyFirstEnterAlbum, false)
        }
    }

    // Binding is skipped during a scan or before permission; onCancel later rebinds the pages
    // through mAdapter.
    private fun isAlbumInvalid() = mgr.isScanning() || !started

    override fun onPermissionGranted() {
        started = true
        mgr.addLifecycleListener(object : AlbumCallback {
            override fun onPhotosChanged(photos: List<Photo>) {
                super.onPhotosChanged(photos)
                // Both callbacks fully replace the portrait list, so whichever arrives last
                // decides what page 1 shows.
                portraitAdapter.items.clear()
                portraitAdapter.items.addAll(photos)
                portraitAdapter.notifyDataSetChanged()
            }

            override fun onPortraitsLoaded(portraits: List<Photo>) {
                super.onPortraitsLoaded(portraits)
                showTakePic = false
                portraitAdapter.items.clear()
                portraitAdapter.items.addAll(portraits)
                portraitAdapter.notifyDataSetChanged()
                loadingPortraitView?.setVisible(false)
            }

            override fun onCancel() {
                // Notifying the pager rebinds all three pages, which runs the isAlbumInvalid check
                // again in bindPhotoRecycler and bindAlbumRecycler.
                mAdapter.notifyDataSetChanged()
            }
        }, this)
        mgr.startScanAlbum(false)
    }

    // Refreshes every ad item currently in the photo list
    private fun refreshAdPhotos() {
        photoAdapter?.items?.forEachIndexed { index, obj ->
            if (obj is PhotoAd) {
                photoAdapter?.refreshAdItem(index)
            }
        }
    }

    /**
     * 广告
     */
    override fun requestAd() {
        // The listener is added before the first request so that its load and impression events
        // reach mediationMgrListener; releaseAd removes it again.
        mediationMgr.addListener(this, mediationMgrListener)
        refreshAd()
    }

    private fun refreshAd() {
        // The width is the screen width minus 30dp, passed in dp. For example, 1080px at density 3
        // gives 1080 − 90 = 990px, which is 330dp. The height passed is 0.
        val adWidth = UtilsSize.getScreenWidth(this).toFloat() - intDpToPx(30)
        mediationMgr.requestAdAsync(
            "view_ad_album",
            "album_create",
            UtilsSize.pxToDp(this, adWidth),
            0
        )
    }

    // Both ad keys are released together with the listener, so no callback from this screen runs
    // after release.
    override fun releaseAd() {
        mediationMgr.releaseAd("view_ad_album")
        mediationMgr.releaseAd("page_ad_album_half")
        mediationMgr.removeListener(mediationMgrListener)
    }

    private fun showInterstitialAd() {
        // A cached half-page ad is shown at once; otherwise a request tagged adFirstRequestTag is
        // sent, and onAdLoaded shows the ad when it arrives, if the activity is resumed.
        if (getMediationMgr().isAdLoaded("page_ad_album_half")) {
            getMediationMgr().showAdPage(this, "page_ad_album_half", "album")
        } else {
            getMediationMgr().requestAdAsync("page_ad_album_half", "album_create", adFirstRequestTag)
        }
    }

    private fun initView() {
        imageBack.setOnClickListener {
            finish()
        }
        val dir = Environment.DIRECTORY_DCIM
        val titleList = Array(mPageCount) {
            when (it) {
                0 -> getString(R.string.photo)
                1 -> getString(R.string.portrait)
                2 -> getString(R.string.album)
                else -> ""
            }
        }
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // A limit equal to the page count keeps all three pages bound, so the portrait page's
        // loading view exists as soon as the pager is laid out.
        viewPager.offscreenPageLimit = mPageCount
        viewPager.adapter = mAdapter
        // Tab text is looked up by page index in titleList, so the tabs match the order used in
        // onBindViewHolder.
        TabLayoutMediator(tabLayout, viewPager, true) { tab, position ->
            tab.text = titleList[position]
        }.attach()
    }

    override fun loadPortrait(path: String, callback: (PortraitInfo?) -> Unit) {
        // The callback is saved before launching, so a second call before the first result returns
        // redirects that result to the newer callback.
        callClipPhotoResult = callback
        clipPhotoLauncher.launch(path)
    }

}
