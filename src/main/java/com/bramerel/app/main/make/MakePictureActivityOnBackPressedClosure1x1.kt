/*
 * Only dismisses the given GiveupDialog; nothing else happens on invoke.
 */
package com.bramerel.app.main.make

class MakePictureActivityOnBackPressedClosure1x1(private val dialog : GiveupDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
