/*
 * Dismisses the given GiveupDialog when invoked, and does nothing else.
 */
package com.bramerel.app.main.groupphoto

import com.bramerel.app.main.make.GiveupDialog

class GroupPhotoActivityOnBackPressedClosure1x1(private val dialog: GiveupDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
