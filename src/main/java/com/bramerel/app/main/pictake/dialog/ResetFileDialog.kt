/*
 * Renames a photo file on disk to a name the user types, keeping the original extension. On
 * confirm it reads the EditText, builds the new path and renames the file. It then asks the media
 * scanner to scan both the old and new paths, updates the Photo in place and hands it to the
 * listener taken from the hosting activity. The dialog is dismissed after every attempt, including
 * an empty name.
 */
package com.bramerel.app.main.pictake.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cm.lib.view.CMDialog
import cm.logic.utils.ToastUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import java.io.File

/**
 * 重命名文件Dialog
 */
class ResetFileDialog constructor(context: AppCompatActivity?, photo: Photo?) : CMDialog(context) {

    var onResetFilListener: OnResetFilListener? = null

    init {
        setContentView(R.layout.dialog_reset_file_name)
        setCanceledOnTouchOutside(false) // 点击Dialog外部区域不关闭Dialog
        setCancelable(true)

        findViewById<TextView>(R.id.tv_yes)!!.setOnClickListener {
            onConfirmClicked(photo, it)
        }

        findViewById<TextView>(R.id.tv_no)!!.setOnClickListener { onCancelClicked(it) }

        // The hosting activity must implement OnResetFilListener, otherwise this cast throws while
        // the dialog is built.
        onResetFilListener = context as OnResetFilListener
    }

    private fun onConfirmClicked(picture: Photo?, view: View) {
        resetFileName(picture)
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun resetFileName(picture: Photo?) {
        picture?.let {
            // The extension runs from the last dot of the name, so photo.png gives .png and a name
            // with no dot gives an empty extension. The typed text is used as is, with that
            // extension appended.
            val file = File(picture.path)
            // 截取原文件的后缀名
            val tail: String =
                if (picture.name.lastIndexOf(".") >= 0) picture.name.substring(picture.name.lastIndexOf(".")) else ""
            // 新名字
            val newName = findViewById<EditText>(R.id.tv_edit)!!.text.toString()
            if (newName.isEmpty()) {
                ToastUtils.show("文件名不能为空")
                return
            }
            // 新文件全路径 = 原路径中的文件名替换为新文件名称 + 后缀
            // /sdcard/edit/photo/12345678940.png
            val newFile = File(
                picture.path.replace(
                    picture.name,
                    newName
                ) + tail
            )
            // Example: path /sdcard/edit/photo/123.png with name 123.png and input abc becomes
            // /sdcard/edit/photo/abc.png. replace swaps every occurrence of the name in the path.
            if (file.renameTo(newFile)) {
                // 重命名文件成功，刷新图库
                // /sdcard/edit/photo/12345678940.png
                var intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
                context.sendBroadcast(intent)
                // 新名称
                intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile))
                context.sendBroadcast(intent)
                // The name and path are updated only after a successful rename; the name keeps
                // the original extension.
                picture.name = newName + tail
                picture.path = newFile.path
                ToastUtils.show("重命名成功")
                onResetFilListener?.onFileRenamed(picture)
            } else {
                // 重命名文件失败，提示用户
                ToastUtils.show("重命名失败")
            }
        }
    }

    interface OnResetFilListener {
        fun onFileRenamed(picture: Photo)
    }
}
