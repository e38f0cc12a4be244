/*
 * A mutable object enum, start position and size, whose equality and hash depend only on objEnum,
 * so states at different positions compare equal.
 */
package app.layer.history

import com.bramerel.app.core.transform.ObjEnum

class TransformState(
    var objEnum: ObjEnum,
    var startX: Int,
    var startY: Int,
    var size: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is TransformState || other.objEnum != objEnum) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return objEnum.hashCode()
    }
}
