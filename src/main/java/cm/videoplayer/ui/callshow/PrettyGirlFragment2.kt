/*
 * Shows a pager of videos in which one shared CMVideoView is moved into whichever page becomes
 * current and played there. mCallVideoMgr supplies the list: its callback appends videos to
 * mTiktok2Adapter, starts the current page if the view is resumed, and switches the StateView
 * between data and error. Praise actions go back through mCallVideoMgr.updateVideoProgress, and
 * the manager's onVideoSelected callback updates the adapter. The pager's scroll state pauses or
 * resumes mPreloadManager, which also supplies the play URL. init() must create mVideoView before
 * startPlay runs, or nothing will play.
 */
package cm.videoplayer.ui.callshow

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import cm.lib.SolroVexFactory
import cm.tt.cmmediationchina.utils.UtilsAd
import cm.videoplayer.R
import cm.videoplayer.bean.VideoBean
import app.factory.VideoCMFactory
import cm.videoplayer.core.callvideo.ICallVideoMgr
import cm.videoplayer.core.callvideo.PrettyGirlVideoMgrImpl
import cm.videoplayer.core.callvideo.VideoType
import app.binding.PrettyGirl2Binding
import app.feed.adapter.Tiktok2Adapter
import cm.videoplayer.render.VideoRenderViewFactory
import app.ads.PreloadManager
import cm.videoplayer.utils.TikTokController
import cm.videoplayer.view.CMVideoView
import com.alibaba.android.arouter.facade.annotation.Route
import com.model.base.base.BaseFragment
import com.model.base.view.StateView
import app.video.callback.VideoListCallback
import xyz.doikki.videoplayer.util.L

@Route(path = "/callshow/PrettyGirlFragment")
class PrettyGirlFragment2 : BaseFragment<PrettyGirl2Binding>() {
    private var mVideoView: CMVideoView? = null
    private var mController: TikTokController? = null
    /**
     * Guards loadData so the listener is registered and the first request sent only on the first
     * onResume of this instance.
     */
    private var mInit = false
    private var mSaveTime = 0L

    private lateinit var mTiktok2Adapter: Tiktok2Adapter
    /**
     * Adapter position of the page holding mVideoView; -1 until startPlay finds a page, which
     * makes onResume retry playback.
     */
    private var mCurPos = -1
    private lateinit var mPreloadManager: PreloadManager

    init {
        mTiktok2Adapter = Tiktok2Adapter().apply {
            setListener(object : Tiktok2Adapter.ItemEventListener {
                override fun onItemClick(view: View?, bean: VideoBean) {
                    when (view?.id) {
                        R.id.iv_item_back -> activity?.onBackPressed()
                        R.id.ll_praise -> togglePraise(false, bean)
                    }
                }

                // Unlike the click on R.id.ll_praise, this path only sets the praise and never
                // clears it (togglePraise returns early when already collected).
                override fun onPraise(bean: VideoBean) {
                    togglePraise(true, bean)
                }

                override fun onLoadMore() {
                    // 加载更多
                    mCallVideoMgr.requestVideoList(VideoType.ALL, false)
                }

                override fun onPageSelected() {
                }

            })
        }
        mPreloadManager = PreloadManager.getInstance(SolroVexFactory.getApplication())
    }

    /**
     * Declared after the init block, so it is assigned after that block runs; the adapter listener
     * reads it only when a callback fires.
     */
    private var mCallVideoMgr = VideoCMFactory.getSharedInstance().createInstance(ICallVideoMgr::class.java, PrettyGirlVideoMgrImpl::class.java)

    override fun initViewBinding(inflater: LayoutInflater) = PrettyGirl2Binding.inflate(inflater)

    override fun onDestroy() {
        super.onDestroy()
        // mPreloadManager is taken from a getInstance call, and it is released here when the
        // fragment is destroyed.
        mPreloadManager.release()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mSaveTime = System.currentTimeMillis()
        // On the first resume the adapter is usually empty, so startPlay(0) finds no child and
        // mCurPos stays -1.
        if (mCurPos == -1) {
            startPlay(0)
        }
        if (mInit) return
        mInit = true
        loadData()
    }

    override fun init() {
        stateView.attach(viewBinding.root) {
            mCallVideoMgr.requestVideoList(VideoType.ALL, false)
        }
        initViewPager()
        initVideoView()
    }

    private fun loadData() {
        mCallVideoMgr.addListener(viewLifecycleOwner, object : VideoListCallback {
            override fun onVideosLoadedWithType(success: Boolean, videoList: List<VideoBean>, type: VideoType, hasMore: Boolean, tag: String) {
                // Videos are appended even when success is false, and whatever videoList holds is
                // added.
                mTiktok2Adapter.addVideos(videoList.toMutableList())
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // Posting lets the pager lay out the new pages first; otherwise startPlay
                    // would find no matching child view.
                    viewBinding.viewPager.post {
                        startPlay(viewBinding.viewPager.currentItem)
                    }
                }

                if (success) {
                    stateView.setState(StateView.State.STATE_DATA)
                    viewBinding.guideView.show()
                } else {
                    stateView.setState(StateView.State.STATE_ERROR)
                }
            }

            override fun onVideoSelected(id: String, progress: Int, selected: Boolean) {
                if (selected) {
                    // progress 1 means praised, any other value not praised, and the change only
                    // reaches the adapter when selected is true.
                    mTiktok2Adapter.updatePraiseState(id, progress == 1, viewBinding.viewPager)
                }
            }

        })
        mCallVideoMgr.requestVideoList(VideoType.ALL, false)
    }

    private fun initVideoView() {
        context?.let { context ->
            mVideoView = CMVideoView(context, viewLifecycleOwner).apply {
                setLooping(true)
                setRenderViewFactory(VideoRenderViewFactory.create())
            }
            mController = TikTokController(context)
            mVideoView?.setVideoController(mController)
        }
    }

    private fun initViewPager() {
        viewBinding.viewPager.run {
            // Four offscreen pages on each side stay attached as children, so startPlay can
            // usually find the target page among them.
            offscreenPageLimit = 4
            adapter = mTiktok2Adapter
            overScrollMode = View.OVER_SCROLL_NEVER
            setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                private var backward = false
                private var startItem = 0
                private var forwardCount = 0

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // forwardCount is incremented here but is not read anywhere in this class.
                    if (position > mCurPos) {
                        forwardCount += 1
                    }
                    // mCurPos still holds the previous page at this point; startPlay changes it.
                    startPlay(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    if (position == startItem) return
                    // Example: a drag that starts on item 3 and reports position 2 sets backward
                    // to true, because the user is moving toward earlier items.
                    backward = position < startItem
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) startItem = this@run.currentItem
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // Preloading runs only while the pager is idle and is paused during any
                        // drag or settle, using the direction found in onPageScrolled.
                        mPreloadManager.resumePreload(mCurPos, backward)
                    } else {
                        mPreloadManager.pausePreload(mCurPos, backward)
                    }
                }
            })
        }
    }

    private fun startPlay(position: Int) {
        // Stops a page that is already playing from being restarted, since onResume and the load
        // callback can both call this again.
        if (position == mCurPos) return
        viewBinding.viewPager.let {
            val childCount = it.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val itemView = it.getChildAt(i)
                    // Every pager child is expected to carry its Tiktok2ViewHolder as its tag; a
                    // child without one would make this cast throw.
                    val viewHolder = itemView.tag as Tiktok2Adapter.Tiktok2ViewHolder
                    if (viewHolder.position == position) {
                        mVideoView?.release()
                        // The single player view must be detached from its previous page before it
                        // can be added to the new container.
                        UtilsAd.removeViewFromParent(mVideoView)
                        val tiktokBean = mTiktok2Adapter.getVideo(position)
                        val playUrl = mPreloadManager.getPlayUrl(tiktokBean.templateSource)
                        L.i("startPlay: position: $position  url: $playUrl")
                        mVideoView?.setUrl(playUrl)
                        mController?.addControlComponent(viewHolder.tikTokView, true)
                        // Index 0 places the video beneath the container's other children, such as
                        // the controls overlay.
                        viewHolder.container.addView(mVideoView, 0)
                        mVideoView?.start()
                        mCurPos = position
                        break
                    }
                }
            }
        }
    }

    private fun togglePraise(ignorePraised: Boolean = false, bean: VideoBean) {
        // Example: isCollect() 0 sends 1 and 1 sends 0, but with ignorePraised set a value of 1
        // returns without any change.
        bean.let { bean.isCollect().let { isCollected ->
            if (ignorePraised && isCollected == 1) return
            // A bean without an id is ignored, so no update is sent.
            bean.id?.let {
                mCallVideoMgr.updateVideoProgress(it, if (isCollected == 0) 1 else 0)
            }
        } }
    }
}
