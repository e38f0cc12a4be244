/*
 * Quick-edit panel that inflates its layout and wires the save and share buttons and the template
 * list to caller-set listeners. Template selections and loading-panel show/hide events go to the
 * WatermarkEditor.ActionListener given through setActionListener. Every listener is nullable, so
 * events that come before one is set are dropped. The other WatermarkEditor methods just call the
 * interface's own implementations.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bramerel.app.R
import com.bramerel.app.bean.WatermarkEntity
import app.edit.menu.PanelVisibilityListener
import app.edit.menu.WatermarkEditor

/**
 * 快捷编辑模块
 */
class QuickTemplateSelectView : FrameLayout,WatermarkEditor {

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {

    }

    /**
     * The other two constructors chain here, so the layout is inflated and wired exactly once.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        inflate(getContext(), R.layout.view_quick_template_select_view, this)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tvSave)!!.setOnClickListener { onSaveListener?.invoke(it) }
        findViewById<TextView>(R.id.tvShare)!!.setOnClickListener { onShareListener?.invoke() }
        // The first selection moves the editor to position 0 before the preview. Every preview
        // targets index 0 with no third argument.
        findViewById<TemplateListView>(R.id.templateListView)!!.callBack = { path, firstSelect, hotPicBean ->
            if (firstSelect) {
                actionListener?.onPositionChanged(0)
            }
            actionListener?.onPreview(0, path, null, hotPicBean)
        }

        findViewById<TemplateListView>(R.id.templateListView)!!.loadingListener =
            object : PanelVisibilityListener {
                override fun onShown() {
                    actionListener?.onShown()
                }
                override fun onHidden() {
                    actionListener?.onHidden()
                }
            }
        findViewById<TemplateListView>(R.id.templateListView)!!.setShowQuickSelectView()
    }
    var onSaveListener: ((view: View) -> Unit)? = null
    var onShareListener: (() -> Unit)? = null
    fun setButtonLayoutVisible(visible: Boolean) {
        findViewById<RelativeLayout>(R.id.ll_bottom)!!.run {
            // INVISIBLE hides the bottom bar but keeps its space, so the layout doesn't shift.
            this.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    override fun release() {

    }

    /**
     * FrameLayout has no such method, so super here is WatermarkEditor's own implementation, as
     * with the overrides below.
     */
    override fun setWatermark(entity: WatermarkEntity?){
        super.setWatermark(entity)
    }

    override fun setEditEnabled(visible: Boolean) = super.setEditEnabled(visible)

    override fun reset() = super.reset()

    override fun getCurrentObjBitmap(): Bitmap? = super.getCurrentObjBitmap()

    override fun applyWatermark(entity: WatermarkEntity?) = super.applyWatermark(entity)

    private var actionListener : WatermarkEditor.ActionListener?=null
    override fun setActionListener(listener: WatermarkEditor.ActionListener) {
        actionListener = listener
    }


}
