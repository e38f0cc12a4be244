/*
 * Album tool with ID 16. The first createView call builds one CameraPhotoView that fills its
 * parent, and every later call returns that same view.
 */
package app.edit.menu.item

import android.content.Context
import android.view.View
import app.common2.getResString
import app.common2.setMatchParent
import com.bramerel.app.R
import com.bramerel.app.main.image.background.CameraPhotoView

/**
 * 相册工具项
 * Album tool item
 */
class AlbumItem : ToolItem(16, getResString(R.string.album),
    R.drawable.cutout_edit_icon_background) {
    private var cachedView: View? = null
    override fun createView(context: Context): View? {
        // Later calls ignore their context argument and keep the view made from the first context.
        if (cachedView == null) {
            cachedView = CameraPhotoView(context).also {
                it.setMatchParent()
            }
        }
        return cachedView
    }
}
