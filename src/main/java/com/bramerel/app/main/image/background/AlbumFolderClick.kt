package com.bramerel.app.main.image.background

import cm.lib.utils.UtilsLog
import kotlin.jvm.functions.Function2

class AlbumFolderClick(val gridView: EditGroupGridView): Function2<String?, Boolean, Unit> {
    override fun invoke(path: String?, b: Boolean) {
        UtilsLog.logD("treasure_ct", "albumFolderView click getPath:" + path)
        gridView.actionListener?.onImageChanged(1, path, null)
        gridView.mListener?.onItemClick(path)
    }
}
