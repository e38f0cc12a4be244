/*
 * Turns a returned TextConfig into a new text layer. A layer name is taken from layerMemory, the
 * bitmap at bitmapText is loaded and added to layerView under that name, the config becomes the
 * item's listener, and the item is registered in layerMemory. A null config, a null bitmapText or
 * a failed load adds no layer.
 */
package com.bramerel.app.main.make

import com.bramerel.app.R
import com.bramerel.app.core.transform.ObjEnum
import com.bramerel.app.main.make.view.MPLayerView
import app.make.intent.TextConfig
import app.utils.BitmapUtils

class MakePictureActivityInitViewClosure6x1(
    private val activity: MakePictureActivity
) : (TextConfig?) -> Unit {
    override fun invoke(config: TextConfig?) {
        if (config?.bitmapText != null) {
            // 返回添加的文本样式
            val objId = activity.layerMemory.getLayerName(ObjEnum.OBJ_TEXT)
            val bitmap = BitmapUtils.loadBitmap(config.bitmapText)
            if (bitmap != null) {
                val item = activity.findViewById<MPLayerView>(R.id.layerView)!!
                    .addItem(ObjEnum.OBJ_TEXT, objId, bitmap)
                item.listener = config
                activity.layerMemory.addLayer(item)
            }
        }
    }

}
