/*
 * A small popup placed near an anchor view that offers a rename action. Choosing it closes the
 * popup and opens ResetFileDialog for the same photo.
 */
package com.bramerel.app.main.pictake.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cm.lib.view.CMDialog
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R

/**
 * 重命名Dialog
 */
class ResetNameDialog constructor(context: AppCompatActivity?, photo: Photo?) : CMDialog(context, R.style.reportDialog) {

    init {
        setContentView(R.layout.dialog_reset_name)
        setCanceledOnTouchOutside(true) // 设置点击Dialog外部任意区域关闭Dialog
        setCancelable(true)

        findViewById<TextView>(R.id.tv_reset_name)!!.setOnClickListener {
            onResetClicked(context, photo, it)
        }
    }

    private fun onResetClicked(context: AppCompatActivity?, picture: Photo?, view: View) {
        dismiss()
        ResetFileDialog(context, picture).show(true, false)
    }

    // 将弹窗放在右上角，并向下偏移锚点视图的高度
    private fun adjustWindowPosition(view: View) {
        val attr = window?.attributes
        onWindowAttributesChanged(attr)
        attr?.y = view.height
        window?.attributes = attr
        window?.setGravity(Gravity.TOP or Gravity.END)
    }

    fun show(attachView: View) {
        // The position change is posted, so it runs after show returns. It moves the popup to the
        // top end, offset downward by the anchor's height.
        attachView.post { adjustWindowPosition(attachView) }
        super.show()
    }
}
