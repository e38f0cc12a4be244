/*
 * Opens the edit action for a person layer under a double tap. Only default and move modes react.
 * Layers are searched from the top down, and only those with a visible outline and type OBJ_PERSON
 * are hit-tested.
 */
package com.bramerel.app.main.make.view

import android.view.GestureDetector
import android.view.MotionEvent
import com.bramerel.app.core.transform.ObjEnum

class MPLayerViewDoubleTapListener(private val layerView: MPLayerView) : GestureDetector.OnDoubleTapListener {

    override fun onDoubleTap(event: MotionEvent): Boolean {
        // When double-tap changes are turned off, the event is left unconsumed.
        if (!layerView.enableDoubleTapChange) return false
        
        var i = layerView.layerItems.lastIndex
        val x = event.x
        val y = event.y
        return if (layerView.currentMode == layerView.defaultMode
            || layerView.currentMode == layerView.moveMode
        ) {
            // Topmost layer is tested first
            while (i >= 0) {
                val item = layerView.layerItems[i]
                if (item.outlineVisible) {
                    if (ObjEnum.OBJ_PERSON == item.objEnum) {
                        if (layerView.hitTest(item, x, y)) {
                            // The first hit wins: the mode falls back to default, the listener is
                            // told to edit the item, and the view redraws. With three layers,
                            // index 2 is tested before 1 and 0.
                            layerView.currentMode = layerView.defaultMode
                            layerView.onItemChangeListener?.onItemEditClicked(item)
                            layerView.invalidate()
                            return true
                        }
                    }
                }
                --i
            }
            false
        } else {
            false
        }
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return false
    }
}
