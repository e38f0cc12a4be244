package com.bramerel.app.main.uploadmaterial

import app.analytics2.UploadStats

/**
 * Reacts to upload states: 1 shows the progress dialog, 2 (success) records it and finishes the activity.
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
        }
    }
}
