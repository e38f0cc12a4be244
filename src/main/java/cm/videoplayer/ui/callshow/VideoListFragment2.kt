/*
 * Plays a vertical feed of looping videos in a ViewPager, one at a time. A single CMVideoView and
 * TikTokController are moved between page holders by startPlay, which releases the view, detaches
 * it, gives it a preload-resolved URL and inserts it into the selected holder. The first onResume
 * registers the ICallVideoMgr listener and requests the list; each result is appended to the
 * adapter and, while resumed, starts the current page. Scroll state pauses or resumes preloading
 * around mCurPos.
 */
package cm.videoplayer.ui.callshow

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import app.video.callback.VideoListCallback
import cm.lib.SolroVexFactory
import cm.tt.cmmediationchina.utils.UtilsAd
import cm.videoplayer.R
import cm.videoplayer.bean.VideoBean
import cm.videoplayer.core.callvideo.ICallVideoMgr
import cm.videoplayer.core.callvideo.VideoType
import app.factory.VideoCMFactory
import app.binding.ListVideoBinding
import app.feed.adapter.Tiktok2Adapter
import cm.videoplayer.render.TikTokRenderViewFactory
import app.ads.PreloadManager
import cm.videoplayer.utils.TikTokController
import cm.videoplayer.view.CMVideoView
import com.alibaba.android.arouter.facade.annotation.Route
import com.model.base.base.BaseFragment
import com.model.base.view.StateView
import xyz.doikki.videoplayer.util.L

@Route(path = "/callshow/CallShowFragment")
class VideoListFragment2() : BaseFragment<ListVideoBinding>() {
    private var mVideoView: CMVideoView? = null

    private var mController: TikTokController? = null

    private val mTiktok2Adapter: Tiktok2Adapter = Tiktok2Adapter().apply {
        setListener(object : Tiktok2Adapter.ItemEventListener {
            override fun onPraise(bean: VideoBean) {
                // Passes ignorePraised = true, so a video already liked (isCollect() == 1) stays
                // liked; the ll_praise click passes false and flips the state either way.
                togglePraise(true, bean)
            }

            override fun onItemClick(view: View?, bean: VideoBean) {
                when (view?.id) {
                    R.id.iv_item_back -> {
                        activity?.onBackPressed()
                    }
                    R.id.ll_praise -> {
                        togglePraise(false, bean)
                    }
                }
            }

            override fun onLoadMore() {
                // Asks for more videos with the same arguments as the first load; results arrive
                // through the listener registered in loadData.
                mCallVideoMgr.requestVideoList(VideoType.ALL, false)
            }

            override fun onPageSelected() {

            }

        })
    }
    /**
     * The manager is shared by loadData, the retry handler, onLoadMore and togglePraise.
     */
    private var mCallVideoMgr = VideoCMFactory.instance.createInstance(ICallVideoMgr::class.java)

    /**
     * Keeps loadData to the first onResume, so the listener is registered and the first request
     * sent only once per fragment instance.
     */
    private var mInit = false
    private var mSaveTime = 0L
    private val mPreloadManager: PreloadManager = PreloadManager.getInstance(SolroVexFactory.getApplication())

    private fun loadData() {
        mCallVideoMgr.addListener(viewLifecycleOwner, object : VideoListCallback {
            override fun onVideosLoadedWithType(isSuccess: Boolean, videoList: List<VideoBean>, type: VideoType, isEndRefresh: Boolean, tag: String) {
                // Videos are appended whatever isSuccess is, as a copy of the list passed in.
                mTiktok2Adapter.addVideos(videoList.toList())
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // startPlay returns early when the page is already playing, so an appended
                    // batch does not restart the current video.
                    viewBinding.viewPager.post {
                        startPlay(viewBinding.viewPager.currentItem)
                    }
                }
                if (isSuccess) {
                    stateView.setState(StateView.State.STATE_DATA)
                    viewBinding.guideView.show()
                } else {
                    stateView.setState(StateView.State.STATE_ERROR)
                }
            }

            override fun onVideoSelected(id: String, code: Int, isEndRefresh: Boolean) {
                // Praise state changes only when isEndRefresh is set; code 1 marks the video as
                // liked.
                if (isEndRefresh) {
                    mTiktok2Adapter.updatePraiseState(id , code == 1 , viewBinding.viewPager)
                }
            }

        })
        mCallVideoMgr.requestVideoList(VideoType.ALL, false)
    }

    private fun initVideoView() {
        context?.let {
            mVideoView = CMVideoView(it,viewLifecycleOwner)
            mVideoView?.let {
                it.setLooping(true)
                //设置渲染视图工厂
                it.setRenderViewFactory(TikTokRenderViewFactory.create())
            }
            mController = TikTokController(it)
            mController?.let {
                mVideoView?.setVideoController(it)
            }
        }
    }
    /**
     * Stays -1 until a video starts; onResume uses -1 to try page 0, and startPlay compares
     * against it to skip replaying the same page.
     */
    private var mCurPos = -1
    private fun initViewPager() {
        val pager = viewBinding.viewPager
        // Keeps up to four pages on each side attached, so startPlay's scan of child views can
        // find neighbouring holders.
        pager.setOffscreenPageLimit(4)
        pager.setAdapter(mTiktok2Adapter)
        pager.setOverScrollMode(View.OVER_SCROLL_NEVER)
        pager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // lastPage is captured when a drag starts; reverse records whether the swipe goes
            // back.
            var lastPage = 0
            var reverse = false
            var changes = 0
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    lastPage = pager.currentItem
                }
                // Preloading runs only while the pager is idle and pauses during drag or settle,
                // each time keyed to mCurPos and the swipe direction.
                if (state == ViewPager.SCROLL_STATE_IDLE){
                    mPreloadManager.resumePreload(mCurPos, reverse)
                }else{
                    mPreloadManager.pausePreload(mCurPos, reverse)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Dragging forward from page 3 reports position 3 and returns here; dragging back
                // reports 2, so reverse becomes true.
                if (position == lastPage) return
                reverse = position < lastPage
            }

            override fun onPageSelected(i: Int) {
                super.onPageSelected(i)
                if (i > mCurPos) {
                    changes++
                }
                startPlay(i)
            }
        })
    }

    private fun startPlay(position: Int) {
        if (position == mCurPos) return

        // Each child's tag is its holder; if no attached child holds the position, nothing happens
        // and mCurPos keeps its value, so a later call can retry.
        val childCount = viewBinding.viewPager.childCount
        var i = 0
        while (i < childCount) {
            val itemView = viewBinding.viewPager.getChildAt(i)
            val holder = itemView.tag as Tiktok2Adapter.Tiktok2ViewHolder
            if (holder.position == position) {
                // The view is stopped and detached first because a view can have only one parent;
                // index 0 puts the video beneath the item's other views.
                mVideoView?.release()
                UtilsAd.removeViewFromParent(mVideoView)
                val tiktokBean = mTiktok2Adapter.getVideo(position)
                val url = mPreloadManager.getPlayUrl(tiktokBean.templateSource)

                L.i("startPlay: position: $position  url: $url")
                mVideoView?.setUrl(url)

                mController?.addControlComponent(holder.tikTokView, true)
                holder.container.addView(mVideoView, 0)
                mVideoView?.start()
                mCurPos = position
                return
            } else {
                i++
            }
        }
    }

    private fun togglePraise(ignorePraised: Boolean = false, bean: VideoBean) {
        bean?.let {
            val isLike = it.isCollect()
            // Unless ignorePraised is set and the video is liked, the new value is 1 when
            // isCollect() is 0, and 0 for any other value.
            if (!ignorePraised || isLike != 1) {
                it.id?.let { itId ->
                    mCallVideoMgr.updateVideoProgress(itId, if (isLike == 0) 1 else 0)
                }
            }
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): ListVideoBinding {
        return ListVideoBinding.inflate(inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The preload manager is released with the fragment, not with its view.
        mPreloadManager.release()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        mSaveTime = System.currentTimeMillis()
        // Before any video plays, page 0 is tried; if its view is not attached yet, the load
        // callback starts playback later.
        if (mCurPos == -1) startPlay(0)
        if (mInit) return
        mInit = true
        loadData()
    }

    override fun init() {
        //重新加载数据
        stateView.attach(viewBinding.root) {
            // The retry action repeats the initial list request.
            mCallVideoMgr.requestVideoList(VideoType.ALL, false)
        }
        initViewPager()
        initVideoView()
    }
}
