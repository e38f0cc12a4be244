package app.layer.history

import com.bramerel.app.core.transform.ObjEnum

open class LayerId(val objEnum: ObjEnum, val objName: String) {
    var isVisible = true
    var isLocked = false

    /**
     * Equality and hashCode look only at objName; ids with the same name
     * and different enums compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is LayerId && other.objName == objName
    }

    override fun hashCode(): Int {
        return objName.hashCode()
    }

    val isEmpty: Boolean
        get() = this == EMPTY

    companion object {
        val EMPTY: LayerId = LayerId(ObjEnum.OBJ_PERSON, "")
    }
}
