/*
 * A tool panel that relays its two buttons and its template list to one
 * WatermarkEditor.ActionListener, always passing tool index 0. Cancel goes to onViewClicked,
 * confirm goes to onTabChanged, and a picked template's folder goes to onPreview. The list's
 * loading state is forwarded as onShown and onHidden. Every call goes through the nullable
 * listener, so nothing is reported until setActionListener has been called.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.MpTemplateSelectBinding
import app.edit.menu.PanelVisibilityListener
import app.edit.menu.WatermarkEditor

/** Tool 0: pick another template; a locked one asks for an ad before it is applied. */
class MPTemplateSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), WatermarkEditor {

    private val binding = MpTemplateSelectBinding.inflate(LayoutInflater.from(context), this, true)
    private var actionListener: WatermarkEditor.ActionListener? = null

    init {
        binding.imageCancel.setOnClickListener { actionListener?.onViewClicked(this, 0) }
        binding.imageConfirm.setOnClickListener { actionListener?.onTabChanged(0) }
        // The firstSelect flag is ignored. For a template with lock == 1, onPositionChanged(0)
        // fires before onPreview, so the listener learns of the lock before it gets the preview.
        binding.templateListView.callBack = { path, _, hotPicBean ->
            if (hotPicBean?.lock == 1) actionListener?.onPositionChanged(0)
            actionListener?.onPreview(0, path, null, hotPicBean)
        }
        binding.templateListView.loadingListener = object : PanelVisibilityListener {
            override fun onShown() {
                actionListener?.onShown()
            }

            override fun onHidden() {
                actionListener?.onHidden()
            }
        }
    }

    override fun setActionListener(listener: WatermarkEditor.ActionListener) {
        actionListener = listener
    }

    /**
     * A disabled confirm button ignores taps and is drawn at 40% alpha.
     */
    override fun onConfirmButtonEnableChanged(enable: Boolean) {
        binding.imageConfirm.isEnabled = enable
        binding.imageConfirm.alpha = if (enable) 1f else 0.4f
    }
}
