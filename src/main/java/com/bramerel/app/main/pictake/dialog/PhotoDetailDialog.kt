/*
 * Shows read-only details of one photo: name, date, resolution, size and path. Each value except
 * the path is slotted into a format string taken from the activity. All fields are filled once in
 * the constructor, and a null photo leaves the layout's own text. The close button only dismisses.
 */
package com.bramerel.app.main.pictake.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cm.lib.view.CMDialog
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 图片详情
 */
class PhotoDetailDialog constructor(context: AppCompatActivity?, photo: Photo?) : CMDialog(context) {

    init {
        setContentView(R.layout.dialog_photo_detail)
        setCanceledOnTouchOutside(false) // 点击Dialog外部区域不关闭Dialog
        setCancelable(true)

        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            onCloseClicked(it)
        }

        // 添加图片信息详情
        photo?.let {
            findViewById<TextView>(R.id.tv_name)!!.text =
                context?.getString(R.string.detail_pic_name)?.let { format -> String.format(format, photo.name) }
            val simpleFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = simpleFormat.format(photo.time)
            findViewById<TextView>(R.id.tv_date)!!.text =
                context?.getString(R.string.detail_pic_date)?.let { format -> String.format(format, date) }
            // Printed as width*height, for example 1080*1920.
            val resolution = "${photo.width}*${photo.height}"
            findViewById<TextView>(R.id.tv_radio)!!.text =
                context?.getString(R.string.detail_pic_resolution_ratio)?.let { format -> String.format(format, resolution) }
            // Integer division floors to whole kilobytes: 1500 bytes shows as 1KB, and anything
            // under 1024 bytes shows as 0KB.
            val size = "${photo.size / 1024}KB"
            findViewById<TextView>(R.id.tv_size)!!.text =
                context?.getString(R.string.detail_pic_size)?.let { format -> String.format(format, size) }
            findViewById<TextView>(R.id.tv_path)!!.text = photo.path
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
