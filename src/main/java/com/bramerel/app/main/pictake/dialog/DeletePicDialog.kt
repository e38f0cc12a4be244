/*
 * Confirms and deletes one photo file, then reports the removed photo back to the hosting
 * activity. The constructor wires the yes/no buttons and takes the listener from the activity
 * itself. Confirming dismisses the dialog and deletes the file. Only when the delete succeeds does
 * it call onPicDeleted and show a toast.
 */
package com.bramerel.app.main.pictake.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cm.lib.view.CMDialog
import cm.logic.utils.ToastUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import java.io.File

/**
 * 删除图片
 */
class DeletePicDialog constructor(context: AppCompatActivity?, photo: Photo?) : CMDialog(context) {

    var onDeletePicListener: OnDeletePicListener? = null

    init {
        setContentView(R.layout.dialog_delete_pic)
        setCanceledOnTouchOutside(false) // 点击Dialog外部区域不关闭Dialog
        setCancelable(true)

        findViewById<TextView>(R.id.tv_no)!!.setOnClickListener {
            onCancelClicked(it)
        }
        findViewById<TextView>(R.id.tv_yes)!!.setOnClickListener {
            onConfirmClicked(photo, it)
        }

        // A null context, or an activity that does not implement OnDeletePicListener, makes this
        // cast throw while the dialog is being built.
        onDeletePicListener = context as OnDeletePicListener
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(picture: Photo?, view: View) {
        dismiss()
        picture?.let {
            // On a missing path, a directory or a failed delete, the dialog closes without calling
            // the listener or showing any message.
            if (deleteSingleFile(picture.path)) {
                onDeletePicListener?.let {
                    it.onPicDeleted(picture)
                    ToastUtils.show("图片删除成功")
                }
            }
        }
    }

    // 删除单个文件
    private fun deleteSingleFile(path: String): Boolean {
        val file = File(path)
        return if (file.exists() && file.isFile) {
            // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
            file.delete()
        } else {
            // 如果文件不存在或不是文件，则返回false
            false
        }
    }

    interface OnDeletePicListener {
        fun onPicDeleted(picture: Photo)
    }
}
