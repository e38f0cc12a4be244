/*
 * A FrameLayout panel inflates its own layout and reports user actions to a
 * WatermarkEditor.ActionListener, always with the code 16. Give-up reports a view click, apply
 * reports a tab change, and a picture loaded by the bottom album view reports an image change with
 * its path.
 */
package com.bramerel.app.main.image.background

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bramerel.app.R
import app.edit.menu.WatermarkEditor

/**
 * 相机拍照
 */
class CameraPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WatermarkEditor {

    /**
     * Stays null until setActionListener runs, and every call uses a safe call, so any event
     * before then is dropped.
     */
    private var actionListener: WatermarkEditor.ActionListener? = null

    init {
        // Inflation must come before the findViewById lookups below, which search this layout's
        // children.
        inflate(context, R.layout.layout_camera_photo, this)
        val flGiveUp = findViewById<FrameLayout>(R.id.fl_give_up)!!
        flGiveUp.setOnClickListener {
            onGiveUpClicked(it)
        }

        val flApply = findViewById<FrameLayout>(R.id.fl_apply)!!
        flApply.setOnClickListener {
            onApplyClicked(it)
        }
        findViewById<TextView>(R.id.tv_name)!!.setText(R.string.album)

        val bottomView = findViewById<BottomAlbumFolderView>(R.id.bottom_view)!!
        // The callback passes on only the loaded path, with null as the third argument.
        bottomView.onImageLoaded = { path, isGif ->
            actionListener?.onImageChanged(16, path, null)
        }
    }

    private fun onGiveUpClicked(view: View) {
        actionListener?.onViewClicked(this, 16)
    }

    private fun onApplyClicked(view: View?) {
        actionListener?.onTabChanged(16)
    }


    override fun setActionListener(listener: WatermarkEditor.ActionListener) {
        actionListener = listener
    }
}
