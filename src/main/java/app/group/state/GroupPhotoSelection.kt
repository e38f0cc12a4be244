/*
 * Pairs a group photo type with its state; both stay mutable.
 */
package app.group.state

import com.bramerel.app.main.groupphoto.StateEnum
import com.bramerel.app.main.groupphoto.TypeEnum

class GroupPhotoSelection(var type: TypeEnum, var state: StateEnum)
