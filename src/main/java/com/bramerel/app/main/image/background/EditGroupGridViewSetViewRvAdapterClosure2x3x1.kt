/*
 * Handles a chosen background. If the item is locked, it first sends a position change to the
 * action listener. It then always sends the path and details as a preview and passes the path to
 * mListener.
 */
package com.bramerel.app.main.image.background

import cm.lib.utils.UtilsLog

class EditGroupGridViewSetViewRvAdapterClosure2x3x1(private val view: EditGroupGridView) : (String?, Boolean, Any?) -> Unit {
    override fun invoke(path: String?, locked: Boolean, bgDetails: Any?) {
        UtilsLog.logD("treasure_ct", "bgView click getPath:$path")
        if (locked) {
            UtilsLog.logW("treasure_ct", "BACKGROUND should Show AD")
            view.listener?.onPositionChanged(1)
        }
        view.listener?.onPreview(1, path,null,bgDetails)
        view.mListener?.onItemClick(path)
    }
}
