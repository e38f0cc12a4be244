/*
 * Shows a profile screen with a generated guest name and a two-column grid of local pictures,
 * loaded off the main thread and reported to analytics as they scroll into view. Tapping a picture
 * starts a two-step chain: the album picker returns a photo, the clip screen turns that photo's
 * path into a portrait, and the portrait is passed with the picture's path to the make-picture
 * screen. The two result launchers are registered once in onCreate. The callbacks they invoke are
 * swapped in by each tap, so the launchers themselves never change.
 */
package com.bramerel.app.main.setting

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.album.adapter.AlbumIntentContract
import app.analytics2.HotPicStats
import app.base.adapter.BaseListAdapter
import app.common2.ImageLoader2
import app.common2.ItemViewHolder
import app.common.util.StatusBarUtils
import app.common2.ThemeResources
import app.common2.setRoundCorners
import app.common2.setVisible
import app.make.intent.HumanBodyClipContract
import cm.lib.utils.UtilsSize
import cm.lib.utils.navigationActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.PortraitInfo
import app.databinding.MineBinding
import app.databinding.HotRecommendItemBinding
import com.bramerel.app.main.base.BaseActivity
import com.bramerel.app.main.make.MakePictureActivity
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineActivity : BaseActivity(R.layout.activity_mine) {

    /**
     * Inflated lazily on first use in onCreate; its root becomes the content view, so later
     * findViewById lookups resolve inside this hierarchy.
     */
    private val binding by lazy { MineBinding.inflate(layoutInflater) }
    private val adapter by lazy { LocalAdapter() }
    lateinit var selectSinglePhotoLauncher: ActivityResultLauncher<Int?>
    private lateinit var clipPhotoLauncher: ActivityResultLauncher<String?>
    /**
     * Child indexes already reported as shown; cleared in onCreate so each new screen reports
     * afresh.
     */
    private val sparseArray = SparseArray<Boolean>(20)

    /**
     * Does nothing until startMakePicture replaces it, so a picker result arriving before any tap
     * is ignored.
     */
    private var callbackSelectPhotoResult: (Photo?) -> Unit = {}

    override fun onRequestAdResult() {
    }

    private var callClipPhotoResult: (PortraitInfo?) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw under the status bar with dark icons, which is why the top margin is
        // set to the status bar height below.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(binding.root)
        // Registration must happen before the activity starts; the lateinit launchers would throw
        // if used before this call.
        registerActivityResults()
        // Random.nextInt returns 0 to 32766, so the number shown ranges from 536870911 to
        // 536903677.
        binding.tvUserName.text=getString(R.string.guest_name, 536870911+Random.nextInt(Short.MAX_VALUE.toInt()))
        (binding.rlLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = StatusBarUtils.getStatusBarHeight(this)
        setOnClickListener()
        sparseArray.clear()
        initRecycler()
        loadLocalPic()
        binding.ivTop.setImageResource(ThemeResources.getMyBgRes())
        binding.ivBgNo.setImageResource(ThemeResources.getSearchBgRes())
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onSettingClick(v: View) {
        HotPicStats.logSettingClick()
        navigationActivity("/app/SettingActivity")
    }

    private fun setOnClickListener() {
        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener { onBackClick(it) }
        findViewById<ImageView>(R.id.iv_setting)!!.setOnClickListener { onSettingClick(it) }
    }

    /**
     * Null at either step ends the chain silently. A later tap overwrites both callbacks, so only
     * the most recent picture's path reaches the make-picture screen.
     */
    private fun startMakePicture(materialPath: String) {
        callClipPhotoResult = { portrait: PortraitInfo? ->
            portrait?.let {
                MakePictureActivity.launchPortrait(this, materialPath, portrait)
            }
        }
        callbackSelectPhotoResult = { photo: Photo? ->
            photo?.let {
                clipPhotoLauncher.launch(it.path)
            }
        }
        selectSinglePhotoLauncher.launch(AlbumIntentContract.TYPE_ALBUM)
    }

    /**
     * The screen-sized rect is passed in and overwritten with the view's visible part; the result
     * is true when any part of the view is visible.
     */
    private fun getLocalVisibleRect(view: View, offsetY: Int): Boolean {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val screen = Rect(0, 0, size.x, size.y)
        val location = IntArray(2)
        location[1] += UtilsSize.dpToPx(this, offsetY)
        view.getLocationInWindow(location)
        // Keeps the view's window Y as its tag.
        view.setTag(location[1]);
        return view.getLocalVisibleRect(screen)
    }

    inner class LocalAdapter : BaseListAdapter<LocalVH, HotPicBean>() {
        /**
         * Items without a local path are still logged but open nothing.
         */
        private fun onItemClick(item: HotPicBean, v: View) {
            HotPicStats.logPicClick(item)
            item.localUrlPath?.let { startMakePicture(it) }
        }

        override fun onBindViewHolder(holder: LocalVH, position: Int) {
            val item = items[position]
            holder.apply {
                // Holders are recycled, so both badges are hidden on every bind.
                binding.imageBadge.setVisible(false)
                binding.imageTagNewest.setVisible(false)
                binding.imageContent.setRatio(item.ratio)
                binding.imageContent.setRoundCorners(6)
                ImageLoader2.loadCropped(binding.imageContent, item.imageUrl)
                itemView.setOnClickListener { onItemClick(item, it) }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): LocalVH {
            return LocalVH(
                HotRecommendItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class LocalVH(val binding: HotRecommendItemBinding) : ItemViewHolder(binding.root)

    private fun initRecycler() {
        binding.viewRecycler.run {
            // Two vertical columns whose items keep their own height ratios, set in
            // onBindViewHolder.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@MineActivity.adapter
        }
        /**
         * Every scroll of the outer scroll view rechecks which grid items are visible.
         */
        findViewById<NestedScrollView>(R.id.nested_scroll_view)!!.setOnScrollChangeListener { _, _, _, _, _ ->
            logPicShow()
        }
    }

    private fun loadLocalPic() {
        lifecycleScope.launch {
            // The block runs on a background dispatcher and the coroutine resumes on the main
            // thread; a null result becomes an empty list, which shows the empty view.
            val list = withContext(Dispatchers.Default, MineActivityLoadLocalPicListClosure1x1())?.toMutableList() ?: mutableListOf()
            adapter.replaceItems(list)
            binding.viewNone.setVisible(list.isEmpty())
            // Posting waits until the new items are laid out, so the first visibility check sees
            // real children.
            findViewById<RecyclerView>(R.id.view_recycler)!!.post {
                logPicShow()
            }
            // For 7 items the label reads "7"; for none it is empty and therefore hidden.
            val count = if (list.isEmpty()) "" else "${list.size}"
            binding.textTemplateNum.text=count
            binding.textTemplateNum.setVisible(count.isNotBlank())
        }
    }

    // Logs each visible item only once
    private fun logPicShow() {
        findViewById<RecyclerView>(R.id.view_recycler)!!.apply {
            for (i in 0 until childCount) {
                // A missing entry returns null, which counts as not yet reported.
                if (sparseArray.get(i) != true && getLocalVisibleRect(get(i), 0)) {
                    sparseArray.put(i, true)
                    // The child index is also used as the index into the adapter's items.
                    HotPicStats.logPicShow(this@MineActivity.adapter.items[i])
                }
            }
        }
    }

    private fun registerActivityResults() {
        // Each launcher forwards to whichever callback is current at the time the result arrives.
        selectSinglePhotoLauncher = registerForActivityResultX(AlbumIntentContract()) {
            callbackSelectPhotoResult(it)
        }
        clipPhotoLauncher = registerForActivityResultX(HumanBodyClipContract()) {
            callClipPhotoResult(it)
        }
    }

}
