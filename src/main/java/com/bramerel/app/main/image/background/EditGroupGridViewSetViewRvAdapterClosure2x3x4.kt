/*
 * Ignores the message and puts the owning view into its success state through dataSuccess.
 */
package com.bramerel.app.main.image.background

class EditGroupGridViewSetViewRvAdapterClosure2x3x4(private val view: EditGroupGridView) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        view.dataSuccess()
    }
}
