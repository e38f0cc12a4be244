/*
 * Closes the failure dialog, reopens the album at the cut entry, then backs out of the editing
 * screen.
 */
package com.bramerel.app.main.make

import com.bramerel.app.main.album.AlbumActivity
import com.bramerel.app.main.album.Entry

class ModifyClipActivitySaveResultClosure2x2x1x1(
    private val dialog: ClipFailedDialog,
    private val activity: ModifyClipActivity
): ()->Unit{
    override fun invoke() {
        dialog.dismiss()
        AlbumActivity.start(activity, Entry.CUT,true)
        activity.onBackPressed()
    }
}
