/*
 * Each call returns a new MPLayerItem of type OBJ_ALL, labelled with the text_all string and given
 * the largest Int as its index.
 */
package com.bramerel.app.main.make.view

import com.bramerel.app.R
import app.common2.getResString
import com.bramerel.app.core.transform.ObjEnum
import app.layer.history.MPLayerItem

class MPBottomToolBarObjAllClosure2(private val bar: MPBottomToolBar) : () -> MPLayerItem {

    override fun invoke(): MPLayerItem {
        return MPLayerItem.closeIcon.let {
            MPLayerItem(bar.context, ObjEnum.OBJ_ALL, getResString(R.string.text_all)).apply {
                index = Int.MAX_VALUE
            }
        }
    }
}
