package app.layer.history

import com.bramerel.app.bean.MaterialEntity

interface LayerListener {
    fun onLayerSelected(layer: MPLayerItem)
    fun onLayerRemoved(layer: MPLayerItem)
    fun onMaterialChanged(material: MaterialEntity?, extra: Any?) {}
    /**
     * Reports whether undo and redo are currently possible, after each history change.
     */
    fun onStateChanged(canUndo: Boolean, canRedo: Boolean)
}
