/*
 * Turns a visibility flag into onShown or onHidden on the action listener; with no listener set,
 * nothing happens.
 */
package com.bramerel.app.main.image.background

class EditGroupGridViewSetViewRvAdapterClosure2x3x2(private val view: EditGroupGridView) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) view.listener?.onShown()
        else view.listener?.onHidden()
    }
}
