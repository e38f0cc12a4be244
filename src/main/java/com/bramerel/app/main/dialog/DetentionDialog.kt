/*
 * Dialog that shows one HotPicBean item with an animated hand hint and logs its show, close and
 * try events through DetentionLog. The try button opens MaterialActivity over the picture list of
 * the item's group. The close button, the back key and the try button each dismiss it.
 */
package com.bramerel.app.main.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import cm.lib.view.CMDialog
import com.bumptech.glide.Glide
import com.bramerel.app.R
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.main.art.MaterialActivity
import com.bramerel.app.stat.DetentionLog
import cm.lib.utils.getResColor
import cm.lib.utils.getResString
import app.common2.setRoundCorners

class DetentionDialog(val context: AppCompatActivity?, val item: HotPicBean?) : CMDialog(context) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back dismisses but outside taps do not, so the dialog only closes through the close
        // button, the try button or the back key.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_detention)
        DetentionLog.onShow(item)
        // Moves the hand 30px right and down and back again every 600ms, without end.
        val animation = TranslateAnimation(0F, 30F, 0F, 30F).apply {
            fillAfter = true
            duration = 600L
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        // Each lookup uses !!, so dialog_detention must contain every one of these ids or onCreate
        // throws.
        findViewById<ImageView>(R.id.iv_hand)!!.apply {
            setAnimation(animation)
            animation.start()
        }
        findViewById<TextView>(R.id.tv_content)!!.apply {
            text = getResString(R.string.detention_text)
        }
        findViewById<ImageView>(R.id.iv_bg)!!.apply {
            setBackgroundColor(getResColor(R.color.colorWhite))
            scaleType = ImageView.ScaleType.CENTER
            Glide.with(this@DetentionDialog.getContext()).load(item?.imageUrl)
                .placeholder(R.drawable.ic_placeholder_img_gray)
                .centerCrop()
                .dontAnimate()
                .into(this)
        }
        findViewById<ConstraintLayout>(R.id.cl_dialog)!!.apply {
            this.setRoundCorners(10)
        }
        findViewById<ImageView>(R.id.iv_close)!!.apply {
            setOnClickListener {
                DetentionLog.onClose(item)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.bt_try)!!.apply {
            setOnClickListener {
                DetentionLog.onTry(item)
                // Only navigates when the item has a group with a picture list, and the start
                // index is the item's position in that list. The dialog is dismissed in either
                // case.
                item?.group?.takeIf { it.pic_list != null }?.apply {
                    MaterialActivity.startWithDailyItems(this@DetentionDialog.getContext(), pic_list!!, pic_list?.indexOf(item) ?: 0, "picture")
                }
                dismiss()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Logs a close for back, then lets the default handling run, which cancels the dialog
            // because it is cancelable.
            DetentionLog.onClose(item)
        }
        return super.onKeyDown(keyCode, event)
    }

}
