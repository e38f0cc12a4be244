/*
 * Selects a layer on a single tap in default or move mode, then resets the mode to default and
 * redraws.
 */
package com.bramerel.app.main.make.view

import android.view.GestureDetector
import android.view.MotionEvent
import app.layer.history.MPLayerItem

class MPLayerViewGestureListener(private val layerView: MPLayerView) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        var i: Int = layerView.layerItems.lastIndex
        val x: Float = e.x
        val y: Float = e.y
        return if (layerView.currentMode == layerView.defaultMode
            || layerView.currentMode == layerView.moveMode
        ) {
            // Topmost layer is tested first
            while (i >= 0) {
                val item: MPLayerItem = layerView.layerItems[i]
                // Selected layers are skipped. With items A, B and C, where C is selected and both
                // B and C lie under the tap, B is chosen.
                if (!item.selected && layerView.hitTest(item, x, y)) {
                    layerView.selectItem(item)
                    layerView.currentMode = layerView.defaultMode
                    layerView.invalidate()
                    return true
                }
                --i
            }
            false
        } else {
            false
        }
    }
}
