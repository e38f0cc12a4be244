/*
 * Shows one recipe that arrives in the intent as a Parcelable, with its HTML in a WebView, a like
 * toggle and two tabs. init runs initData, initView and initListener in that order. initData
 * assigns the lateinit recipe and loads the first tab's HTML. initView reads that recipe to choose
 * the like icon, and initListener wires the close, like and tab handlers. Like state lives only in
 * an MMKV store keyed by recipe id, and every HTML load passes through getNewContent.
 */
package cm.cookbook.main.cookbook

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import cm.cookbook.R
import cm.cookbook.bean.CookBookRecommend
import cm.cookbook.databinding.ActivityCookBookDetailBinding
import cm.lib.utils.UtilsMMkv
import com.model.base.base.BaseActivity
import com.tencent.mmkv.MMKV
import app.common.util.StatusBarUtils
import app.common.ViewUtils
import org.jsoup.Jsoup

class CookBookDetailActivity : BaseActivity<ActivityCookBookDetailBinding>() {

    companion object {
        /**
         * The recipe goes under the key "data", which both initData and the tab listener read
         * back.
         */
        fun start(mContext: Context, mBean: CookBookRecommend) {
            val intent = Intent(mContext, CookBookDetailActivity::class.java)
            intent.putExtra("data", mBean)
            mContext.startActivity(intent)
        }
    }

    lateinit var mCookBookRecommend: CookBookRecommend
    /**
     * Holds, per recipe id converted to a string key, the like count last written by the like
     * button. A missing key reads as 0.
     */
    val mmkv: MMKV = UtilsMMkv.getCustomMMkv("CookBookRecommendAdapter")
    /**
     * True means the recipe is shown as not liked, so the next tap likes it.
     */
    var disLike = false

    private fun initView() {
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setLightStatusBar(this, false)
        // The recipe counts as liked only when the stored count is strictly greater than its own
        // count. With menu_like_num 5, a stored 6 shows the like icon, while 5 or a missing key
        // (read as 0) shows not liked.
        if (mmkv.getInt(mCookBookRecommend.id.toString(), 0) > mCookBookRecommend.menu_like_num) {
            disLike = false
            viewBinding.ivLike.setImageResource(R.drawable.cook_book_like)
        } else {
            disLike = true
            viewBinding.ivLike.setImageResource(R.drawable.cook_book_dislike)
        }
        viewBinding.webView.apply {
            requestFocus()
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.apply {
                setSupportZoom(true)
                javaScriptEnabled = true
                useWideViewPort = false
                loadWithOverviewMode = false
                builtInZoomControls = false
                displayZoomControls = false
                defaultTextEncodingName = "utf-8"
                allowFileAccess = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                // 设置数据库可用
                databaseEnabled = true
                // Any other value leaves textZoom untouched.
                when (ViewUtils.elleVelName) {
                    "big" -> {
                        textZoom = 140
                    }
                    "mid" -> {
                        textZoom = 120
                    }
                    "small" -> {
                        textZoom = 100
                    }
                }
            }
        }
    }

    private fun initData() {
        // With no "data" extra, nothing in this block runs, so the title and WebView stay empty
        // and mCookBookRecommend stays unassigned.
        intent?.getParcelableExtra<CookBookRecommend>("data")?.let { mBean ->
            mCookBookRecommend = mBean
            with(viewBinding) {
                titleBar.setTitle(mBean.menu_name)
                // With loadDataWithBaseURL the content is taken as-is and decoded with the given
                // charset.
                webView.loadDataWithBaseURL(
                    null,
                    getNewContent(mBean.menu_stuff),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    private fun initListener() {
        viewBinding.titleBar.setOnClickCloseListener {
            setResult(RESULT_OK, Intent())
            finish()
        }
        // A tap flips the like state by rewriting the stored count. Unliking stores menu_like_num
        // itself, so the strict greater-than check in initView fails. Liking stores menu_like_num
        // + 1, so it passes. With menu_like_num 5, the stored value alternates between 5 and 6.
        viewBinding.ivLike.setOnClickListener {
            //收藏
            if (!disLike) {
                mmkv.putInt(mCookBookRecommend.id.toString(), mCookBookRecommend.menu_like_num)
                viewBinding.ivLike.setImageResource(R.drawable.cook_book_dislike)
            } else {
                mmkv.putInt(mCookBookRecommend.id.toString(), mCookBookRecommend.menu_like_num + 1)
                viewBinding.ivLike.setImageResource(R.drawable.cook_book_like)
            }
            disLike = !disLike
        }
        // rb_1 shows menu_stuff and rb_2 shows menu_content. Each branch moves the indicator and
        // the darker text colour to the chosen tab, then reloads the HTML from the intent extra
        // rather than from mCookBookRecommend.
        viewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_1) {
                viewBinding.indicator1.visibility = View.VISIBLE
                viewBinding.indicator2.visibility = View.INVISIBLE
                viewBinding.rb2.setTextColor(ContextCompat.getColor(this, R.color.black99))
                viewBinding.rb1.setTextColor(ContextCompat.getColor(this, R.color.black))
                intent?.getParcelableExtra<CookBookRecommend>("data")?.let { mBean ->
                    viewBinding.webView.loadDataWithBaseURL(
                        null,
                        getNewContent(mBean.menu_stuff),
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
            if (checkedId == R.id.rb_2) {
                viewBinding.indicator1.visibility = View.INVISIBLE
                viewBinding.indicator2.visibility = View.VISIBLE
                viewBinding.rb2.setTextColor(ContextCompat.getColor(this, R.color.black))
                viewBinding.rb1.setTextColor(ContextCompat.getColor(this, R.color.black99))
                intent?.getParcelableExtra<CookBookRecommend>("data")?.let { mBean ->
                    viewBinding.webView.loadDataWithBaseURL(
                        null,
                        getNewContent(mBean.menu_content),
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        }
    }

    override fun fontSizeChange() {
        ViewUtils.setTextSizeFromResource(viewBinding.rb1, R.dimen.common_20dp)
        ViewUtils.setTextSizeFromResource(viewBinding.rb2, R.dimen.common_20dp)
    }

    /**
     * Jsoup wraps the fragment in a full html/head/body document. Every img then gets width 100%
     * and auto height so pictures fit the WebView's width, and the whole serialized document is
     * returned.
     */
    fun getNewContent(content: String): String {
        val doc = Jsoup.parse(content)
        val images = doc.getElementsByTag("img")
        for (img in images) {
            img.attr("width", "100%").attr("height", "auto")
        }
        return doc.toString()
    }

    /**
     * Order matters here: initView reads the lateinit recipe for the like state, so initData must
     * assign it first.
     */
    override fun init() {
        super.init()
        initData()
        initView()
        initListener()
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivityCookBookDetailBinding =
        ActivityCookBookDetailBinding.inflate(inflater)

    /**
     * Reports the same RESULT_OK with an empty intent as the title bar close button, so the caller
     * gets one result whichever way the screen is left.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent())
        finish()
    }
}
