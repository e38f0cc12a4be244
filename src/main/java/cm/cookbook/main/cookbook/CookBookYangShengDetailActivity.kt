/*
 * Steps through a list of health entries carried in a Parcelable, starting at an index chosen by
 * the caller. Each step shows one entry's cover, name and content, plus a preview of the next
 * entry. init reads the extras into fields, then initView renders the entry at mIndex. The next
 * button increments mIndex and calls initView again, so mIndex is the only state that changes
 * while the screen is open.
 */
package cm.cookbook.main.cookbook

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import cm.cookbook.R
import cm.cookbook.bean.CookBookYangShengDetail
import cm.cookbook.databinding.ActivityCookBookYangshengDetailBinding
import coil.load
import com.model.base.base.BaseActivity
import app.common.util.StatusBarUtils

class CookBookYangShengDetailActivity : BaseActivity<ActivityCookBookYangshengDetailBinding>() {

    companion object {
        /**
         * The detail goes under "data1" alongside "index" and "title", and initData requires the
         * detail and title to be present.
         */
        fun start(
            mContext: Context,
            detail: CookBookYangShengDetail,
            index: Int,
            title: String
        ) {
            val intent = Intent(mContext, CookBookYangShengDetailActivity::class.java)
            intent.putExtra("data1", detail)
            intent.putExtra("index", index)
            intent.putExtra("title", title)
            mContext.startActivity(intent)
        }
    }

    private lateinit var mCookBookYangShengDetail: CookBookYangShengDetail
    private var mIndex = 0
    private var mTitle: String = ""
    private fun initData() {
        intent?.apply {
            mCookBookYangShengDetail =
                getParcelableExtra<Parcelable>("data1")!! as CookBookYangShengDetail
            mIndex = getIntExtra("index", 0)
            mTitle = getStringExtra("title")!!
        }
    }

    private fun initListener() {
        viewBinding.titleBar.setOnClickCloseListener {
            finish()
        }
        // initView hides this layout once mIndex reaches the last entry, so a tap here only ever
        // moves to an entry that exists.
        viewBinding.layoutNext.setOnClickListener {
            mIndex++
            initView()
        }
    }

    private fun initView() {
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setLightStatusBar(this, true)
        viewBinding.apply {
            // Reads list[mIndex] directly, so the starting index passed to start must lie within
            // the list.
            image.load(mCookBookYangShengDetail.list[mIndex].health_cover_url) {
                crossfade(true)
                placeholder(R.drawable.cook_book_placeholder)
            }
            titleBar.setTitle(mTitle)
            tvName.text = mCookBookYangShengDetail.list[mIndex].health_name
            tvContent.text = mCookBookYangShengDetail.list[mIndex].health_content

            //最后一个，下一个隐藏
            if ((mCookBookYangShengDetail.list.size - 1) <= mIndex) {
                layoutNext.visibility = View.GONE
            } else {
                imageSmall.load(mCookBookYangShengDetail.list[mIndex + 1].health_cover_url) {
                    crossfade(true)
                    placeholder(R.drawable.cook_book_placeholder)
                }
                tvNextName.text = mCookBookYangShengDetail.list[mIndex + 1].health_name
                tvNextContent.text = mCookBookYangShengDetail.list[mIndex + 1].health_content
            }
        }
    }

    override fun init() {
        super.init()
        initData()
        initView()
        initListener()
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivityCookBookYangshengDetailBinding =
        ActivityCookBookYangshengDetailBinding.inflate(inflater)
}
