/*
 * Opened through start with a template group and a starting index, and shows the group's templates
 * in a fixed vertical list bound by bind. Likes are recorded in ItemMgr and sent through
 * PicDetailViewModel. Sharing is started by ItemMgr.saveForShare, and its text result comes back
 * through the TextCallback registered in onCreate. Unlocking goes through the mediation ad manager
 * with an AdMaterialListener, and falls back to applyUnlock when no ad page is shown.
 * ImageScrollListener and AdMaterialListener reach this screen's adapter, exposed map, ad manager
 * and reward flag through its public members.
 */
package com.bramerel.app.main.picdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.adapter.BaseListAdapter
import app.common2.HotPicStore
import app.common2.ImageLoader2
import app.common2.ItemViewHolder
import app.common2.getMediationMgr
import app.common2.setVisible
import app.core2.AppFactory
import app.databinding.ActivityPicDetailBinding
import app.databinding.ItemPicDetailBinding
import app.material.ItemMgr
import app.material.TextCallback
import app.photo.album.ImageSaver
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import com.bramerel.app.bean.ArtItem
import com.bramerel.app.bean.HotGroupBean
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.main.art.MaterialActivity
import com.bramerel.app.main.base.BaseActivity

/**
 * A template group's detail: each template large with its author and likes; a template can be
 * used (previewed, fetched and made into a picture), liked, shared, reported, and a locked one
 * unlocked by watching an ad.
 */
class PicDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityPicDetailBinding
    private val viewModel: PicDetailViewModel by viewModels()
    private val itemMgr: ItemMgr = AppFactory.getInstance().createInstance(ItemMgr::class.java)
    /**
     * Shared with the scroll listener through getExposedMap; this class only hands it out.
     */
    private val exposed = mutableMapOf<Int, Boolean>()
    private var adapter: BaseListAdapter<ItemViewHolder, ArtItem>? = null
    /**
     * This flag changes only through setAdRewarded.
     */
    var isAdRewardPending = false
        private set
    val activityContext: Context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPicDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no group, the list is empty and the title is null.
        val group = intent.getSerializableExtra(EXTRA_GROUP) as HotGroupBean?
        val pics = group?.pic_list.orEmpty().onEach { it.group = group }
        binding.textTitle.text = group?.group_name
        binding.imageBack.setOnClickListener { onBackPressed() }
        // Refresh and load-more are off, so the list stays fixed to the group's templates.
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setEnableLoadMore(false)
        val listAdapter = object : BaseListAdapter<ItemViewHolder, ArtItem>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                val item = ItemPicDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The item binding is kept in the view's tag so bind can reach it without looking
                // views up again.
                return ItemViewHolder(item.root).also { it.itemView.tag = item }
            }

            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                bind(holder.itemView.tag as ItemPicDetailBinding, items[position] as HotPicBean, position)
            }
        }
        listAdapter.replaceItems(pics)
        adapter = listAdapter
        binding.viewRecycler.layoutManager = LinearLayoutManager(this)
        binding.viewRecycler.adapter = listAdapter
        binding.viewRecycler.addOnScrollListener(ImageScrollListener(binding.viewRecycler, this))
        binding.viewRecycler.scrollToPosition(intent.getIntExtra(EXTRA_INDEX, 0))
        // The share text is posted to the UI thread before ImageSaver.shareImage runs.
        itemMgr.addListener(this, object : TextCallback {
            override fun onText(text: String?) {
                runOnUiThread { ImageSaver.shareImage(this@PicDetailActivity, text) }
            }
        })
    }

    private fun bind(view: ItemPicDetailBinding, pic: HotPicBean, position: Int) {
        ImageLoader2.loadCropped(view.ivImg, pic.imageUrl)
        view.tvUserName.text = pic.author_name
        val liked = itemMgr.isLiked(MATERIAL_TYPE, pic.pic_id)
        view.ivLike.isSelected = liked
        // The shown count adds 1 when this device has liked the template. For example, like_count
        // 12 and liked shows 13; a null count is treated as 0.
        view.tvLikeCount.text = ((pic.like_count ?: 0) + if (liked) 1 else 0).toString()
        // A locked template shows the VIP mark and the watch-video button in place of the use
        // button.
        val locked = pic.lock == 1 && !HotPicStore.isPicCached(pic.pic_id)
        view.ivVip.setVisible(locked)
        view.btWatchVideo.setVisible(locked)
        view.btToUsed.setVisible(!locked)
        view.ivLike.setOnClickListener {
            // A like happens only once, and it cannot be undone here. It is stored locally, sent
            // to the server, and the item is rebound so the count updates.
            if (!itemMgr.isLiked(MATERIAL_TYPE, pic.pic_id)) {
                itemMgr.setLiked(MATERIAL_TYPE, pic.pic_id, true)
                pic.pic_id?.let { id -> viewModel.requestLike(id.toInt(), MATERIAL_TYPE).observe(this) {} }
                adapter?.notifyItemChanged(position)
            }
        }
        view.ivShare.setOnClickListener { itemMgr.saveForShare(pic.imageUrl, this) }
        view.ivMore.setOnClickListener { ReportDialog(this, pic.pic_id, MATERIAL_TYPE).showAtView(it).show() }
        view.btToUsed.setOnClickListener {
            // Passes all of the group's templates, together with the position of this one, to the
            // material screen.
            val pics = adapter?.items?.filterIsInstance<HotPicBean>().orEmpty()
            MaterialActivity.startWithHotPics(this, pics, pics.indexOf(pic), pageName())
        }
        view.btWatchVideo.setOnClickListener {
            val mgr = adManager()
            mgr.addListener(this, AdMaterialListener(this, pic))
            // The listener is registered before the ad is requested. If showAdPage returns false,
            // the template is unlocked at once.
            if (!mgr.showAdPage(this, "page_ad_material", pageName())) applyUnlock(pic)
        }
    }

    fun adManager(): IMediationMgr = getMediationMgr()

    fun setAdRewarded(rewarded: Boolean) {
        isAdRewardPending = rewarded
    }

    /** The template stays unlocked from now on. */
    fun applyUnlock(pic: HotPicBean) {
        HotPicStore.createPicFile(pic.pic_id)
        HotPicStore.markWatched(0, pic.pic_id)
        // Every item is rebound so its buttons reflect the new lock state.
        adapter?.notifyDataSetChanged()
    }

    fun getAdapter(): BaseListAdapter<ItemViewHolder, ArtItem>? = adapter

    fun getExposedMap(): MutableMap<Int, Boolean> = exposed

    override fun onRequestAdResult() {}

    companion object {
        private const val EXTRA_GROUP = "group"
        private const val EXTRA_INDEX = "index"
        private const val MATERIAL_TYPE = 1

        @JvmStatic
        fun pageName(): String = "pic_detail"

        @JvmStatic
        fun start(context: Context, group: HotGroupBean, index: Int) {
            val intent = Intent(context, PicDetailActivity::class.java)
                .putExtra(EXTRA_GROUP, group)
                .putExtra(EXTRA_INDEX, index)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
