/*
 * Dismisses the GiveupDialog first and then calls saveFile on the activity.
 */
package com.bramerel.app.main.groupphoto

import com.bramerel.app.main.make.GiveupDialog

class GroupPhotoActivityOnBackPressedClosure1x3(
    private val dialog: GiveupDialog,
    private val activity: GroupPhotoActivity,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        activity.saveFile()
    }

}
