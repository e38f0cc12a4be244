/*
 * A full-screen pager previews a group of material pictures and can slot one sliding ad page among
 * them. The companion starters pack the pictures, start index and source tag into the Intent, and
 * initView reads them back to fill the adapter. A tap on the make button first asks for media
 * permissions, then checks for a local copy of the material or downloads it while a Lottie
 * animation plays. After that the user picks a photo from the album and clips the body, and the
 * stored funStartMakePicture callback opens the making screen. Ad listener callbacks add, refresh
 * or remove the ad page as the ad loads, shows and closes.
 */
package com.bramerel.app.main.art

import app.common2.HotPicStore
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cm.logic.utils.UtilsPermission
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import com.airbnb.lottie.LottieAnimationView
import com.huantansheng.easyphotos.models.album.entity.Photo
import app.config5.AdHost
import com.bramerel.app.R
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.IDailyItem
import com.bramerel.app.bean.MaterialItem
import com.bramerel.app.bean.PortraitInfo
import app.core2.AppFactory
import app.ad.AdConfigApi
import app.ui.banner.requestSlideAd
import app.album.adapter.AlbumIntentContract
import com.bramerel.app.main.base.BaseActivity
import app.make.intent.HumanBodyClipContract
import com.bramerel.app.main.make.MakePictureActivity
import com.bramerel.app.main.puzzle.PuzzleResultActivity
import com.bramerel.app.stat.FromPage
import app.analytics2.SlideStats
import app.common2.AppConstants
import app.common.util.StatusBarUtils
import app.common2.FontSizeHelper
import app.common2.dpToPx
import app.common2.getMediationMgr
import app.common2.hide
import app.common2.setVisible
import app.common2.show
import app.common2.showToast
import com.bramerel.app.view.ViewPagerIndicator
import app.material.adapter.MaterialAdapter
import app.material.view.ViewPager2IndicatorBinder
import java.io.Serializable
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 图片素材预览 activity
 */
class MaterialActivity : BaseActivity(R.layout.activity_material), AdHost {

    /**
     * Extra keys shared by the starters and the reads in initView, the initialPosition lazy and
     * onCreate; TAG_FROM must always be set because onCreate reads it with !!.
     */
    companion object {
        const val TAG_PIC_GROUP = "tag_pic_group"
        const val TAG_PIC_POSITION = "tag_pic_position"
        const val TAG_EXTRAS = "tag_extras"
        const val TAG_FROM = "tag_from"

        @JvmStatic
        fun startWithHotPics(
            context: Context,
            groups: List<HotPicBean>,
            position: Int,
            from: String
        ) {
            // The list is cast to Serializable so the whole group travels in the Intent; initView
            // later casts it back to a mutable MaterialItem list.
            val intent = Intent(context, MaterialActivity::class.java)
            intent.putExtra(TAG_PIC_GROUP, groups as Serializable)
            intent.putExtra(TAG_PIC_POSITION, position)
            intent.putExtra(TAG_FROM, from)
            // A start from a non-Activity context, such as the application context, needs
            // FLAG_ACTIVITY_NEW_TASK or Android rejects it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            // Requests a slide ad as the screen opens, so it may already be loaded when
            // findAdPosition runs in initView.
            requestSlideAd(getMediationMgr(), "photo_click")
        }

        @JvmStatic
        fun startWithDailyItems(
            context: Context,
            groups: List<IDailyItem>,
            position: Int,
            from: String,
            extras: Bundle? = null
        ) {
            val intent = Intent(context, MaterialActivity::class.java)
            intent.putExtra(TAG_PIC_GROUP, groups as Serializable)
            intent.putExtra(TAG_PIC_POSITION, position)
            intent.putExtra(TAG_FROM, from)
            // Unlike startWithHotPics, this starter also passes the optional extras Bundle; a null
            // value is put as-is.
            intent.putExtra(TAG_EXTRAS, extras)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            requestSlideAd(getMediationMgr(), "photo_click")
        }
    }

    internal val viewModel: MaterialViewModel by viewModels()
    /**
     * Lazy, so the Intent is read only once; it falls back to page 0 when no position was passed.
     */
    private val initialPosition: Int by lazy {
        intent.getIntExtra(TAG_PIC_POSITION, 0)
    }
    val rvAdapter: MaterialAdapter by lazy {
        MaterialAdapter(MaterialActivityRvAdapterClosure2x1(this))
    }

    internal val pageChangeCallback = PageChangeListener(this)
    /**
     * Fetched when the activity is constructed, before onCreate; requestAd later uses it to
     * register adListener.
     */
    internal val mediationMgr: IMediationMgr = getMediationMgr()
    private val adListener = object : SimpleMediationMgrListener() {
        // Closing the slide ad sets the position to -1, which findAdPosition also uses to mean no
        // ad, and redraws every page, because the item indices after the ad move back by one.
        override fun onAdClosed(iMediationConfig: IMediationConfig, extra: Any?) {
            when (iMediationConfig.adKey) {
                "view_ad_slide" -> {
                    rvAdapter.setAdPosition(-1)
                    rvAdapter.notifyDataSetChanged()
                }
            }
        }

        override fun onAdImpression(iMediationConfig: IMediationConfig, extra: Any?) {
            when (iMediationConfig.adKey) {
                "view_ad_slide" -> {
                    // Each impression asks for the next slide ad, so a fresh one can load for a
                    // later insertAdItem.
                    requestSlideAd(getMediationMgr(), "impression")
                }
            }
        }

        override fun onAdLoaded(iMediationConfig: IMediationConfig, extra: Any?) {
            when (iMediationConfig.adKey) {
                "view_ad_slide" -> insertAdItem()
            }
        }
    }

    lateinit var launcherSelectPhoto: ActivityResultLauncher<Int?>
    lateinit var launcherClip: ActivityResultLauncher<String?>

    // 防止快速重复点击时重复跳转到制作界面，500ms 后重置
    internal var downloadLocalMaterialState = false

    private var funStartMakePicture: ((portraitInfo: PortraitInfo) -> Unit)? = null

    internal var isReward: Boolean = false

    /**
     * Picks where the ad page goes: right after the start page when isSlideNext is set, otherwise
     * at a random index in 0 until list.size. For example, with initialPosition 3 the result is 4,
     * but only if "view_ad_slide" has already loaded; if not, the result is -1.
     */
    private fun findAdPosition(list: List<MaterialItem>): Int {
        val isSlideNext = AppFactory.getInstance().createInstance(AdConfigApi::class.java).isSlideNext
        val index = when (isSlideNext) {
            true -> {
                initialPosition + 1
            }
            false -> {
                Random.nextInt(list.size)
            }
        }
        // 广告已经没有准备好
        if (getMediationMgr().isAdLoaded("view_ad_slide")) {
            return index
        }
        return -1
    }

    private fun initObserver() {
        viewModel.downloadSize.observe(this, ::onDownloadSizeChanged)
    }

    /**
     * A null size hides the label; for example, 320 shows as "文件大小：320KB".
     */
    private fun onDownloadSizeChanged(size: Long?) {
        findViewById<TextView>(R.id.tvDownloadSize)!!.setVisible(size != null)
        findViewById<TextView>(R.id.tvDownloadSize)!!.text = "文件大小：${size}KB"
    }

    private fun onMakePictureClick(view: View?) {
        val currentPic =
            rvAdapter.getItemAt(findViewById<ViewPager2>(R.id.viewPager)!!.currentItem) as HotPicBean?
        currentPic?.let { hotPic ->
            hotPic.pic_url?.let {
                skipToMakePic(it, hotPic)
            }
            // Both flags come from the same cache check, so exactly one of them is 1.
            val isVip = if (!HotPicStore.isPicCached(hotPic.pic_id)) 1 else 0
            val isFree = if (HotPicStore.isPicCached(hotPic.pic_id)) 1 else 0
            SlideStats.logPicClick(hotPic.group_name, hotPic.pic_id, hotPic.lock, isVip, isFree)
        }
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun onClipResult(portraitInfo: PortraitInfo?) {
        portraitInfo?.let {
            funStartMakePicture?.invoke(it)
        }
    }

    private fun onPhotoSelected(photo: Photo?) {
        if (photo != null) {
            launcherClip.launch(photo.path)
        }
    }

    /**
     * An ad position of -1 means the pager has no ad page yet, so a new one is inserted. Otherwise
     * the existing ad item is refreshed. The bounds check allows the position just past the last
     * item; for 5 items, indices 0 to 5 pass.
     */
    internal fun insertAdItem() {
        if (rvAdapter.getAdPosition() == -1) {
            val index = findAdPosition(rvAdapter.items)
            if (index >= 0 && index < rvAdapter.items.size + 1) {
                rvAdapter.setAdPosition(index)
                rvAdapter.notifyItemInserted(rvAdapter.getAdPosition())
            }
        } else {
            rvAdapter.refreshAdItem()
        }
    }

    // 重置状态
    private fun resetState() {
        // 启动一个协程
        lifecycleScope.launch {
            // The flag reopens after 500 ms even if the check or download is still running.
            delay(500)
            downloadLocalMaterialState = false
        }
    }

    // 点击制作按钮：先申请文件权限
    internal fun skipToMakePic(picUrl: String, currentPic: HotPicBean) {
        // The closure gets picUrl and currentPic and is passed as the callback for the permission
        // result.
        UtilsPermission.requestPermission(
            this,
            AppConstants.policyDialogText(),
            AppConstants.photoPermissionText(),
            arrayOf(*AppConstants.MEDIA_PERMISSIONS),
            "请到设置界面开启文件权限后在使用哦~",
            MaterialActivitySkipToMakePicClosure(picUrl, currentPic, this)
        )
    }

    /**
     * Runs in three steps: the album pick, then onPhotoSelected opens the clip screen, then
     * onClipResult invokes the callback saved here. If a later call overwrites the callback first,
     * the pending flow opens the newer material.
     */
    internal fun startMakePicture(materialPath: String, hotPicBean: HotPicBean) {
        FromPage.setFromPage("template")
        // Clears the double-click guard at once instead of waiting for the 500 ms reset.
        downloadLocalMaterialState = false
        funStartMakePicture = { portraitInfo ->
            MakePictureActivity.launchTemplate(
                this,
                materialPath,
                hotPicBean,
                portraitInfo,
                "template"
            )
        }
        launcherSelectPhoto.launch(AlbumIntentContract.TYPE_ALBUM)
    }

    private fun initView() {
        // Click handlers are set before the early return below, so they are active even when no
        // picture group came in.
        findViewById<LinearLayout>(R.id.fl_button)!!.setOnClickListener(::onMakePictureClick)
        findViewById<ImageView>(R.id.imageBack)!!.setOnClickListener(::onBackClick)

        // Without a picture group the rest of the setup is skipped and the pager has no adapter.
        val hotPicList = intent?.getSerializableExtra(TAG_PIC_GROUP) ?: return
        val hotGroups = hotPicList as MutableList<MaterialItem>
        findViewById<TextView>(R.id.textTitle)!!.text = (hotGroups.first() as HotPicBean).group_name
        // The title is also kept in PuzzleResultActivity.tempTitle for that screen to use.
        PuzzleResultActivity.tempTitle = findViewById<TextView>(R.id.textTitle)!!.text
        findViewById<ViewPager2>(R.id.viewPager)!!.registerOnPageChangeCallback(pageChangeCallback)

        val viewPager = findViewById<ViewPager2>(R.id.viewPager)!!
        val margin = dpToPx(25)
        // The first child of ViewPager2 is its internal RecyclerView; 25 dp padding with clipping
        // turned off lets the neighbour pages show at the edges.
        viewPager.getChildAt(0).apply {
            setPadding(margin, 0, margin, 0)
            if (this is RecyclerView) {
                clipToPadding = false
                clipChildren = false
            }
        }

        // The ad position is set before the items are added and the adapter is attached, so the
        // first layout already counts the ad page.
        val index = findAdPosition(hotGroups)
        rvAdapter.setAdPosition(index)
        rvAdapter.addItems(hotGroups)
        viewPager.adapter = rvAdapter

        // 广告插在初始位置之前（含）时，初始页需要后移一位
        val currentItem = if (index < 0) {
            initialPosition
        } else if (index > initialPosition) {
            initialPosition
        } else {
            initialPosition + 1
        }
        viewPager.setCurrentItem(currentItem, false)
        // Called directly so the callback also handles the starting page.
        pageChangeCallback.onPageSelected(currentItem)
        ViewPager2IndicatorBinder(
            findViewById<ViewPager2>(R.id.viewPager)!!,
            findViewById<ViewPagerIndicator>(R.id.indicator)!!
        ).bind()

        FontSizeHelper.applyTextSize(findViewById<TextView>(R.id.textTitle)!!, R.dimen.titleTextSize)
        FontSizeHelper.applyTextSize(findViewById<TextView>(R.id.tvDownloadSize)!!, R.dimen.pho_text_size_download_size)
        FontSizeHelper.applyTextSize(findViewById<TextView>(R.id.textView)!!, R.dimen.pho_text_size_material_button)
    }

    /**
     * Compares the download time with the length of the Lottie animation. With a 1200 ms
     * animation, a 400 ms download goes to the coroutine path with both numbers, while a 1500 ms
     * download calls onMaterialDownloaded at once.
     */
    private fun onDownloadTimed(startTime: Long, picBean: HotPicBean, localUrlPath: String?) {
        val currentTimeMillis = System.currentTimeMillis()
        val lottieDuration = findViewById<LottieAnimationView>(R.id.lottieView)!!.duration
        val diffTime = currentTimeMillis - startTime
        if (diffTime < lottieDuration) {
            lifecycleScope.launch(
                block = MaterialActivityDownLoadMaterialClosure1x1(
                    lottieDuration,
                    diffTime,
                    localUrlPath,
                    this,
                    picBean
                )
            )
        } else {
            onMaterialDownloaded(localUrlPath, picBean)
        }
    }

    /**
     * A null path means the download failed: the animation stops and hides, and a toast is shown.
     * On success the path is saved on the bean and passed to the view model.
     */
    internal fun onMaterialDownloaded(localUrlPath: String?, picBean: HotPicBean) {
        if (localUrlPath != null) {
            startMakePicture(localUrlPath, picBean)
            picBean.localUrlPath = localUrlPath
            viewModel.updateHotPic(picBean)
        } else {
            findViewById<LottieAnimationView>(R.id.lottieView)!!.cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottieView)!!.hide()
            R.string.download_failed.showToast()
        }
    }

    internal fun checkOrDownloadMaterial(url: String, picBean: HotPicBean) {
        // Drops repeat taps while a check is already running; resetState reopens the guard.
        if (downloadLocalMaterialState) return
        downloadLocalMaterialState = true
        resetState()
        lifecycleScope.launch {
            // 如果已经下载对应模板；那么直接进入制作界面
            val path = viewModel.findLocalMaterial(applicationContext, url)
            if (path != null) {
                startMakePicture(path, picBean)
            } else {
                downLoadMaterial(url, picBean)
            }
        }
    }

    // 下载对应的模板
    internal fun downLoadMaterial(url: String, picBean: HotPicBean) {
        findViewById<LottieAnimationView>(R.id.lottieView)!!.show()
        findViewById<LottieAnimationView>(R.id.lottieView)!!.playAnimation()

        val startTime = System.currentTimeMillis()
        // The LiveData is observed with this activity's lifecycle, so results arrive only while it
        // is active, and each emitted value goes through onDownloadTimed.
        viewModel.downloadMaterial(applicationContext, url).observe(this) {
            onDownloadTimed(startTime, picBean, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableTranslucentStatusBar()
        // With a translucent status bar, the status bar height is added as top padding so the
        // content starts below it.
        ViewCompat.setPaddingRelative(
            findViewById<LinearLayout>(R.id.llContent)!!,
            0,
            StatusBarUtils.getStatusBarHeight(this),
            0,
            0
        )
        initObserver()
        initView()
        // Throws if the activity was started without TAG_FROM; both companion starters always set
        // it.
        val from = this.intent.getStringExtra(TAG_FROM)!!
        SlideStats.logShow(from)

        // Both launchers are registered during onCreate, before the activity is started, as the
        // Activity Result API requires.
        launcherClip = registerForActivityResultX(HumanBodyClipContract(), ::onClipResult)
        launcherSelectPhoto =
            registerForActivityResultX(AlbumIntentContract(), ::onPhotoSelected)
    }

    override fun onStop() {
        super.onStop()
        // Stops and hides the download animation when the screen leaves view, so it does not keep
        // playing in the background.
        findViewById<LottieAnimationView>(R.id.lottieView)!!.cancelAnimation()
        findViewById<LottieAnimationView>(R.id.lottieView)!!.hide()
    }

    override fun onRequestAdResult() {

    }

    override fun requestAd() {
        // The listener is tied to this activity's lifecycle, and its callbacks drive insertAdItem
        // and the ad resets.
        mediationMgr.addLifecycleListener(adListener, this)
    }

    override fun releaseAd() {
    }
}
