/*
 * Callbacks a layer host receives when layer items are added or removed, a template is applied, or
 * undo and redo availability changes.
 */
package app.layer.history

import com.bramerel.app.bean.MaterialEntity

interface LayerListener {
    fun onLayerItemAdded(layer: MPLayerItem)
    fun onLayerItemRemoved(layer: MPLayerItem)
    /**
     * Has an empty default body, so implementers override it only if they need template events.
     */
    fun onTemplateApplied(material: MaterialEntity?, extra: Any?) {}
    fun onHistoryChanged(canUndo: Boolean, canRedo: Boolean)
}
