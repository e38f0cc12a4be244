/*
 * Builds a ScaleGestureDetector for the layer view whose pinch steps are handled by
 * MPLayerViewScaleListener.
 */
package com.bramerel.app.main.make.view

import android.view.ScaleGestureDetector

class MPLayerViewScaleDetectorClosure2(private val layerView: MPLayerView) :
    () -> ScaleGestureDetector {

    override fun invoke(): ScaleGestureDetector {
        val scaleListener = MPLayerViewScaleListener(layerView)
        return ScaleGestureDetector(layerView.context, scaleListener)
    }

}
