/*
 * Dismisses the GiveupDialog first, then calls the activity's closeWithAd.
 */
package com.bramerel.app.main.make

class MakePictureActivityOnBackPressedClosure1x2(
    private val dialog : GiveupDialog,
    private val activity: MakePictureActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.closeWithAd()
    }
}
