/*
 * Applies a chosen template to the editor. It loads the background bitmap from bgPath and resizes
 * the layer area to it. It then gives layerView the template's path, that background and the
 * foreground from thisApply's data. Finally it queues the bottom tool bar refresh on layerView.
 */
package com.bramerel.app.main.make

import com.bramerel.app.R
import com.bramerel.app.bean.MaterialEntity
import com.bramerel.app.main.make.view.MPLayerView
import app.utils.BitmapUtils

class MakePictureActivityInitViewOnTemplateAppliedFClosure3x1x1(
    private val bgPath: String,
    private val activity: MakePictureActivity,
    private val template: MaterialEntity,
    private val thisApply: MaterialEntity
) : () -> Unit {
    override fun invoke() {
        val bgBitmap = BitmapUtils.loadBitmap(bgPath)
        activity.changeLayerSize(bgBitmap)
        // 刷新模板
        activity.findViewById<MPLayerView>(R.id.layerView)!!
            .setMaterialPath(template.path)
        activity.findViewById<MPLayerView>(R.id.layerView)!!
            .setBackgroundBitmap(bgBitmap)
        activity.findViewById<MPLayerView>(R.id.layerView)!!
            .setForeground(thisApply.data?.foreground)

        // post queues updateBottomToolBar on the view's message queue. It therefore runs after
        // this invoke returns and after the material, background and foreground calls above.
        activity.findViewById<MPLayerView>(R.id.layerView)!!.post { postLayerRefresh(activity) }
    }

    companion object {
        private fun postLayerRefresh(activity: MakePictureActivity) {
            activity.updateBottomToolBar()
        }
    }
}
