package com.bramerel.app.main.uploadmaterial

import app.analytics2.UploadStats
import cm.logic.utils.ToastUtils

/**
 * Reacts to upload states: 1 shows the progress dialog, 2 (success) records it and finishes the activity,
 * 3 (failure) closes the dialog and says the upload failed, leaving the page open to try again.
 */
class UploadMaterialActivityOnClickClosure2(
    private val uploadDialog: UploadDialog,
    private val activity: UploadMaterialActivity
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        if (type == 1) {
            uploadDialog.show()
        } else if (type == 2) {
            UploadStats.logSuccess()
            uploadDialog.showUploadSuccess(DismissAction(activity))
        } else if (type == 3) {
            uploadDialog.dismiss()
            ToastUtils.show("上传失败")
        }
    }
}
