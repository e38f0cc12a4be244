/*
 * Copies a portrait result's clip path onto the bokeh view and may refresh its selection.
 */
package com.bramerel.app.main.image

import com.bramerel.app.bean.PortraitInfo

class EditImageActivityChangeBokenViewClosure1x2(val activity: EditImageActivity) : (PortraitInfo?) -> Unit {
    override fun invoke(it: PortraitInfo?) {
        // A null result sets the clip path to null.
        activity.bokenView.clipPath = it?.pathClip
        // The selection is refreshed only when index 1 is the selected row.
        if (activity.bokenView.mRVSelectIndex == 1) {
            activity.bokenView.refreshSelection()
        }
    }
}
