package app.edit.preview

import android.view.View

/**
 * imageRes and pageType stay 0 until the factory fills them.
 */
class EditPage {
    var view: View? = null

    var imageRes = 0

    var pageType = 0
}
