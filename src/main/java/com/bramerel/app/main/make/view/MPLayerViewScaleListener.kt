/*
 * Scales the current layer by each pinch step's factor but leaves background layers untouched.
 */
package com.bramerel.app.main.make.view

import android.view.ScaleGestureDetector
import com.bramerel.app.core.transform.ObjEnum

class MPLayerViewScaleListener(private val layerView: MPLayerView) : ScaleGestureDetector.OnScaleGestureListener {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val scaleFactor = detector.scaleFactor
        // Rejects NaN, infinite and negative factors. Returning false makes the detector keep
        // accumulating the factor until a step is handled.
        if (scaleFactor.isNaN() || scaleFactor.isInfinite() || scaleFactor < 0) return false
        layerView.currentItem?.let {
            if (it.objEnum == ObjEnum.OBJ_BACKGROUND) return false
            it.scaleBy(scaleFactor)
            layerView.invalidate()
        } ?: return false
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        // Returning true lets the gesture continue into onScale.
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
    }
}
