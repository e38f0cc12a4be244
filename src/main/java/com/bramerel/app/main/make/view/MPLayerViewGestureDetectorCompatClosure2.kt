/*
 * Creates a new GestureDetectorCompat for the layer view on each call, sending ordinary and
 * double-tap gestures to listeners bound to that view.
 */
package com.bramerel.app.main.make.view

import androidx.core.view.GestureDetectorCompat

class MPLayerViewGestureDetectorCompatClosure2(private val layerView: MPLayerView) : () -> GestureDetectorCompat {

    override fun invoke(): GestureDetectorCompat {
        return GestureDetectorCompat(
            layerView.context,
            MPLayerViewGestureListener(layerView)
        ).apply {
            // Attached inside apply, so the returned detector already has double-tap handling.
            setOnDoubleTapListener(MPLayerViewDoubleTapListener(layerView))
        }
    }
}
