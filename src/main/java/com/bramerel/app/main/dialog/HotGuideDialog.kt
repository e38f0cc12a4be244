/*
 * Modal dialog that walks users through a fixed sequence of feature guides, one guide per showing.
 * Each guide has its own text and image, and its try button opens the matching page through
 * PageNavigator. On first open the current step comes from the in-memory companion field
 * guideType, and otherwise from the value stored under should_show_type. Each showing moves both
 * values on to the next step. The companion fields are shared by every instance for the life of
 * the process.
 */
package com.bramerel.app.main.dialog

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import cm.lib.utils.UtilsSp
import cm.lib.view.CMDialog
import com.bramerel.app.R
import app.core2.AppFactory
import app.navigation.PageNavigator
import com.bramerel.app.stat.HotGuideLog
import cm.lib.utils.getResString
import app.common2.setRoundCorners

class HotGuideDialog(val context: AppCompatActivity?, private val isFirstOpen: Boolean = true) : CMDialog(context) {
    private val shouldShowTypeKey = "should_show_type"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Neither back nor outside taps dismiss, so only the close or try buttons do.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_hot_guide)
        val animation = TranslateAnimation(0F, 30F, 0F, 30F).apply {
            fillAfter = true
            duration = 600L
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        findViewById<ImageView>(R.id.iv_hand)!!.apply {
            setAnimation(animation)
            animation.start()
        }
        // Example: with isFirstOpen false and a stored 2, the puzzle guide shows, and both the
        // stored value and guideType become 4.
        val type = if (isFirstOpen) guideType else UtilsSp.getInt(shouldShowTypeKey)
        // -1 marks the sequence as finished: only the close button is wired, and the layout's
        // default text and image stay.
        if (type == -1) {
            findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener { dismiss() }
            return
        }
        HotGuideLog.onShow(type)
        var imageRes = R.drawable.ic_hot_guide_cartoon
        var res = ""
        // Show the guide for the current type and queue the next one
        when (type) {
            0 -> {
                guideType = 1
                UtilsSp.putInt(shouldShowTypeKey, 1)
                res = getResString(R.string.hot_guide_anim)
                imageRes = R.drawable.ic_hot_guide_cartoon
            }
            1 -> {
                guideType = 2
                UtilsSp.putInt(shouldShowTypeKey, 2)
                res = getResString(R.string.hot_guide_cut_pic)
                imageRes = R.drawable.ic_hot_guide_cut
            }
            2 -> {
                guideType = 4
                UtilsSp.putInt(shouldShowTypeKey, 4)
                res = getResString(R.string.hot_guide_puzzle)
                imageRes = R.drawable.ic_hot_guide_puzzle
            }
            // Last step: the in-memory step ends at -1, while the stored step wraps back to 0.
            4 -> {
                guideType = -1
                UtilsSp.putInt(shouldShowTypeKey, 0)
                res = getResString(R.string.hot_guide_make_pic)
                imageRes = R.drawable.ic_hot_guide_edit
            }
        }
        // On first open this overwrites the stored value just written, so the stored sequence
        // starts again at 0.
        if (isFirstOpen) UtilsSp.putInt(shouldShowTypeKey, 0)
        findViewById<TextView>(R.id.tv_content)!!.apply {
            text = res
        }
        findViewById<ImageView>(R.id.iv_bg)!!.apply {
            setImageResource(imageRes)
        }
        findViewById<ConstraintLayout>(R.id.cl_dialog)!!.apply {
            this.setRoundCorners(10)
        }
        findViewById<ImageView>(R.id.iv_close)!!.apply {
            setOnClickListener {
                HotGuideLog.onClose(type)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.bt_try)!!.apply {
            setOnClickListener {
                HotGuideLog.onTry(type)
                this@HotGuideDialog.context?.apply {
                    AppFactory.getInstance().createInstance(PageNavigator::class.java).enterPage(this, type, false)
                }
                // Recorded in the companion so the value outlives this dialog.
                guideTryClicked = true
                dismiss()
            }
        }
    }

    companion object {
        var guideType: Int = 0
        var guideTryClicked = false
    }

}
