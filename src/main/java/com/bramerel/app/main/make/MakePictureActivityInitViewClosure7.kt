/*
 * Looks up the tool items for an object type in the given map, returning null when that type has
 * no entry.
 */
package com.bramerel.app.main.make

import com.bramerel.app.core.transform.ObjEnum
import app.edit.menu.item.ToolItemBase

class MakePictureActivityInitViewClosure7(
    private val mpTransformItems: Map<ObjEnum, List<ToolItemBase>>
) : (ObjEnum) -> List<ToolItemBase>? {

    override fun invoke(objType: ObjEnum): List<ToolItemBase>? = mpTransformItems[objType]

}
