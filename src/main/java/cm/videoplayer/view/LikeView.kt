/*
 * Turns taps on an inflated like layout into single-tap or double-tap callbacks, and on a double
 * tap plays a pop animation on the heart image. Each tap raises a shared counter and schedules a
 * check 400 ms later. The first check to run uses up the count and resets it. Detaching from the
 * window cancels any animation that is still running.
 */
package cm.videoplayer.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AnimatorUtil
import cm.videoplayer.R
import com.airbnb.lottie.LottieAnimationView

class LikeView(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes), View.OnClickListener {
    /**
     * 点赞animationView
     */
    private lateinit var mLottie: LottieAnimationView

    /**
     * 动画
     */
    private var anim: ValueAnimator? = null

    /**
     * 点赞imageView
     */
    private lateinit var imageView: ImageView

    /**
     * 记录点击时间
     */
    private var mClickTime: Long = 0

    /**
     * 点击次数
     */
    private var mClickCount = 0

    /**
     * 双击更改的时间间隔
     */
    private val DOUBLE_TIME: Long = 400

    /**
     * 单击，双击回调
     */
    private var mListener: LikeViewClickListener? = null

    /**
     * Inflates into this layout and listens for taps on the inflated root. The image starts fully
     * transparent, so it stays hidden until startAnim runs.
     */
    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_like_layout, this, true)
        root.setOnClickListener(this)
        imageView = root.findViewById<ImageView>(R.id.iv_like)!!
        imageView.alpha = 0f
    }

    /**
     * Runs on the first delayed check after a burst of taps. Example: taps at 0 and 150 ms give a
     * count of 2 at 400 ms, so a double tap fires; the check at 550 ms then sees 0 and does
     * nothing. Three or more taps match no branch and are dropped.
     */
    private fun handleClicks() {
        when (mClickCount) {
            1 -> mListener?.onSingleClick()
            2 -> {
                startAnim()
                mListener?.onDoubleClick()
            }
        }
        mClickCount = 0
    }

    /**
     * Grows the image while fading it out: at 0.25 the scale is 0.25 and the alpha is 0.75, ending
     * at full size and invisible.
     */
    private fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val scale = valueAnimator.animatedValue as Float
        imageView.scaleX = scale
        imageView.scaleY = scale
        imageView.alpha = 1 - scale
    }

    fun releaseAnim() {
        AnimatorUtil.cancelValueAnimator(this.anim)
    }

    /**
     * Resets the image to visible and zero size, then cancels any running animator so two never
     * drive the image at once.
     */
    fun startAnim() {
        imageView.alpha = 1f
        imageView.scaleX = 0f
        imageView.scaleY = 0f

        anim?.cancel()
        anim = ValueAnimator.ofFloat(0f, 1f)
        anim?.apply {
            this.duration = 1000
            addUpdateListener {
                onAnimationUpdate(it)
            }
        }
        anim?.start()
    }

    override fun onClick(v: View?) {
        mClickCount += 1
        postDelayed({ handleClicks() }, DOUBLE_TIME)
    }

    interface LikeViewClickListener {
        /**
         * 双击
         */
        fun onDoubleClick()

        /**
         * 单击
         */
        fun onSingleClick()
    }

    fun setListener(listener: LikeViewClickListener) {
        this.mListener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseAnim()
    }
}
