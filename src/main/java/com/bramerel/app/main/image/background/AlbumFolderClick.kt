/*
 * Logs a picked album path and forwards it to the grid view's listeners.
 */
package com.bramerel.app.main.image.background

import cm.lib.utils.UtilsLog

class AlbumFolderClick(val gridView: EditGroupGridView): (String?, Boolean) -> Unit {
    override fun invoke(path: String?, isGif: Boolean) {
        UtilsLog.logD("treasure_ct", "albumFolderView click getPath:" + path)
        // Null listeners are skipped, and image-changed runs before item-click.
        gridView.listener?.onImageChanged(1, path, null)
        gridView.mListener?.onItemClick(path)
    }
}
