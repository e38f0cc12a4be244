package app.edit.preview

import android.view.View

/**
 * imageRes and filterType stay 0 until the factory fills them.
 */
class EditPage {
    var view: View? = null

    var imageRes = 0

    var filterType = 0
}
