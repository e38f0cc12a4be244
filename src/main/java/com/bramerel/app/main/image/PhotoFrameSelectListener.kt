/*
 * Connects the frame list to the frame preview: selecting a frame previews it, applying pushes the
 * composed bitmap into the editor, and back just closes the panel.
 */
package com.bramerel.app.main.image

import com.bramerel.app.R
import com.bramerel.app.bean.PhotoFrameItem
import com.bramerel.app.main.image.frame.PhotoFrameListView
import com.bramerel.app.view.FrameImageView

class PhotoFrameSelectListener(val activity: EditImageActivity) : PhotoFrameListView.FrameListListener {
    override fun onFrameSelected(frame: PhotoFrameItem) {
        // The !! throws if view_frame is absent from the layout.
        val frameView = activity.findViewById<FrameImageView>(R.id.view_frame)!!
        frameView.setFrame(frame)
    }

    override fun onApply() {
        val frameView = activity.findViewById<FrameImageView>(R.id.view_frame)!!
        // The bitmap is read from the frame view at apply time, after the last selection.
        activity.imageEditor.setBitmap(frameView.resultBitmap, true)
        activity.closePanel()
    }

    override fun onBackClick() {
        activity.closePanel()
    }
}
