/*
 * Keeps an editor's layer list together with undo and redo stacks that cover layer additions,
 * layer removals and material changes. addLayer and removeLayerItem change the list, record a step
 * and clear redo, while undo and redo pop a step and replay it backward or forward without
 * recording. A material change goes through pushStep, which loads and caches the material's
 * config.json, tells the listener, and leaves a pending step. commitPending moves that step onto
 * the undo stack, and cancelPending reverts it. Every history change ends by reporting undo and
 * redo availability to the listener.
 */
package app.layer.history

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bramerel.app.R
import com.bramerel.app.bean.MaterialEntity
import com.bramerel.app.core.transform.ObjEnum
import app.common2.getResString
import app.common2.showToast
import app.edit.menu.BitmapProcessorBase
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class LayerHistory {

    companion object {
        const val TYPE_ADD = 0
        const val TYPE_REMOVE = 1
        const val TYPE_PENDING = 2
    }

    /**
     * Steps are appended at the end, so the last element is the newest, and undo and redo both pop
     * from there.
     */
    private val undoSteps = mutableListOf<HistoryStep>()
    private val redoSteps = mutableListOf<HistoryStep>()
    /**
     * Committed material paths in commit order. A PendingStep reads the last entry as the material
     * to restore.
     */
    private val pathStack = mutableListOf<String>()
    private var pendingStep: HistoryStep? = null

    private var listener: LayerListener? = null
    /**
     * Filled lazily by getCounter. size follows the live layers of a type, while startY only grows
     * on each push and numbers layer names.
     */
    private val counters = mutableMapOf<ObjEnum, TransformState>()
    private val materialCache = mutableMapOf<String, MaterialEntity>()
    private val layers = mutableListOf<MPLayerItem>()

    fun getLayers() = layers
    /**
     * Is -1 when there are no layers.
     */
    val topIndex get() = layers.size - 1

    fun getListener(): LayerListener? = listener

    fun setListener(callback: LayerListener?) {
        listener = callback
    }

    /**
     * Only a recorded push clears redo, so replays from undo and redo keep it. An OBJ_ALL layer is
     * still counted and added, but onLayerItemAdded is not called for it.
     */
    private fun pushLayer(layer: MPLayerItem?, record: Boolean) {
        layer ?: return
        val c = getCounter(layer.objEnum)
        c.size += 1
        c.startY += 1
        layers.add(layer)
        if (record) {
            undoSteps.add(AddStep(layer))
            redoSteps.clear()
        }
        notifyListener()
        if (layer.objEnum == ObjEnum.OBJ_ALL) return
        listener?.onLayerItemAdded(layer)
    }

    /**
     * The cache is tried before the disk. A failed load leaves all state unchanged. The new
     * pending step replaces any uncommitted one without calling its cancel.
     */
    fun pushStep(path: String?, record: Boolean, drawable: Any? = null) {
        if (path == null) return
        val m = materialCache[path] ?: loadMaterial(path)?.also { materialCache[path] = it }
        if (m != null) {
            if (record) pathStack.add(path)
            listener?.onTemplateApplied(m, drawable)
            pendingStep = PendingStep(path, this)
        }
    }

    private fun undoStep(step: HistoryStep) {
        undoSteps.remove(step)
        if (pathStack.isNotEmpty()) pathStack.removeAt(pathStack.lastIndex)
        redoSteps.add(step)
        // Re-applies the previous material without recording it, which also sets a fresh pending
        // step.
        pushStep(step.getPath(), false)
        notifyListener()
    }

    private fun redoStep(step: HistoryStep) {
        redoSteps.remove(step)
        undoSteps.add(step)
        // Re-applies the step's own path as recorded, so that path goes back onto pathStack.
        step.getKey()?.let { pushStep(it, true) }
        notifyListener()
    }

    private fun getCounter(objEnum: ObjEnum): TransformState {
        // The first call for a type stores a zeroed state, and later calls return that same object
        // for mutation.
        return counters[objEnum] ?: TransformState(objEnum, 0, 0, 0).also { counters[objEnum] = it }
    }

    private fun notifyListener() {
        val hasUndo = undoSteps.isNotEmpty()
        val hasRedo = redoSteps.isNotEmpty()
        listener?.onHistoryChanged(hasUndo, hasRedo)
    }

    private fun loadMaterial(path: String?): MaterialEntity? {
        path ?: return null
        val type = object : TypeToken<MaterialEntity>() {}
        val file = File(path)
        // The folder must list at least two entries to count as a material.
        val exists = file.exists() && (file.list()?.size ?: 0) >= 2
        if (!exists) {
            "文件不存在".showToast()
            return null
        }
        val configPath = "$path${File.separator}config.json"

        // Any read or parse error is swallowed and falls through to the null return.
        try {
            val sb = StringBuilder()
            var line: String?

            BufferedReader(FileReader(configPath)).use { br ->
                while (br.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            }
            val json = sb.toString()
            val ma = Gson().fromJson<MaterialEntity>(json, type.type)
            ma.path = path
            return ma
        } catch (e: Exception) {
        }
        return null
    }

    private fun removeLayer(layer: MPLayerItem?, record: Boolean) {
        layer?.let {
            val c = getCounter(it.objEnum)
            // startY is not decreased, so the next layer of this type still gets a new number.
            c.size -= 1
            it.onRemoved()
            layers.remove(it)
            if (record) {
                undoSteps.add(RemoveStep(it))
                redoSteps.clear()
            }
            notifyListener()
            listener?.onLayerItemRemoved(it)
        }
    }

    fun addLayer(mpLayerItem: MPLayerItem) {
        // OBJ_ALL layers go in without an undo step.
        pushLayer(mpLayerItem, mpLayerItem.objEnum != ObjEnum.OBJ_ALL)

    }

    fun undo() {
        if (undoSteps.isNotEmpty()) {
            val step = undoSteps.removeAt(undoSteps.lastIndex)

            when (step.getType()) {
                TYPE_ADD -> {
                    redoSteps.add(step)
                    removeLayer(step.getLayer(), false)
                }
                TYPE_REMOVE -> {
                    redoSteps.add(step)
                    pushLayer(step.getLayer(), false)
                }
                TYPE_PENDING ->  {
                    if (step.getCount() == 0) undoStep(step)
                }
            }
        }
    }

    fun redo() {
        if (redoSteps.isNotEmpty()) {
            val step = redoSteps.removeAt(redoSteps.lastIndex)
            when (step.getType()) {
                TYPE_ADD -> {
                    undoSteps.add(step)
                    pushLayer(step.getLayer(), false)
                }
                TYPE_REMOVE -> {
                    undoSteps.add(step)
                    removeLayer(step.getLayer(), false)
                }
                TYPE_PENDING -> redoStep(step)
            }
        }
    }

    fun getLayerName(objEnum: ObjEnum): String {
        val c = getCounter(objEnum).startY

        val name = when (objEnum) {
            ObjEnum.OBJ_IMAGE -> getResString(R.string.text_image)
            ObjEnum.OBJ_TEXT -> getResString(R.string.text_word)
            ObjEnum.OBJ_STICKER -> getResString(R.string.text_sticker)
            ObjEnum.OBJ_PERSON -> getResString(R.string.text_person)
            ObjEnum.OBJ_BACKGROUND -> return getResString(R.string.background)
            else -> ""
        }
        // For example, after three text pushes startY is 3, giving the word label followed by "
        // 3". A count of 0 gives the bare label. Types without a case give an empty label,
        // possibly with a number.
        return if (c == 0) name else "$name $c"
    }

    fun removeLayerItem(mpLayerItem: MPLayerItem) {
        removeLayer(mpLayerItem, true)
    }

    interface HistoryStep {
        fun cancel() {}
        fun getType(): Int
        fun getPath(): String? = null
        fun getKey(): String? = null
        fun getLayer(): MPLayerItem? = null
        fun getFrame(): BitmapProcessorBase? = null
        fun getCount(): Int = 0
    }

    private class AddStep(private val layer: MPLayerItem) : HistoryStep {
        override fun getType() = TYPE_ADD
        override fun getLayer() = layer
    }

    private class RemoveStep(private val layer: MPLayerItem) : HistoryStep {
        override fun getType() = TYPE_REMOVE
        override fun getLayer() = layer
    }

    // Material change; its path is the previously applied material path
    private class PendingStep(
        private val key: String,
        private val holder: LayerHistory
    ) : HistoryStep {

        override fun getType() = TYPE_PENDING
        override fun getKey() = key
        /**
         * Evaluated on each call, so it reflects pathStack at that moment rather than when the
         * step was created.
         */
        override fun getPath() = if (holder.pathStack.isNotEmpty()) holder.pathStack[holder.pathStack.lastIndex] else null
        /**
         * Re-applies the previous material unrecorded. With an empty pathStack, pushStep gets null
         * and does nothing.
         */
        override fun cancel() { holder.pushStep(getPath(), false) }
    }

    fun cancelPending() {
        pendingStep?.let {
            it.cancel()
            // Must follow cancel, because cancel's pushStep sets a new pending step that this
            // assignment clears.
            pendingStep = null
        }
    }

    fun commitPending() {
        pendingStep?.let {
            undoSteps.add(it)
            // The key becomes the previous path for the next pending step.
            it.getKey()?.let { key -> pathStack.add(key) }
            pendingStep = null
            notifyListener()
        }
    }

}
