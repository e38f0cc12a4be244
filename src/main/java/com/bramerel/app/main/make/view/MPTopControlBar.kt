/*
 * Wraps the top bar layout and forwards each of its five clicks, with the clicked view, to a
 * single OnButtonClickListener. The bar starts with undo and redo disabled and dimmed and the DIY
 * button hidden. The owning screen is expected to enable these as the edit history and template
 * state change. Visibility of the undo/redo/save group and of the DIY button is set separately, so
 * a tool panel can hide one without affecting the other.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common2.setVisible
import app.databinding.MakePictureTopControlBarBinding

/** The composing screen's top bar: close, undo, redo, "DIY" and save. */
class MPTopControlBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnButtonClickListener {
        fun onUndoClicked(v: View)
        fun onRedoClicked(v: View)
        fun onCloseClicked(v: View)
        fun onDIYClicked(v: View)
        fun onSaveClicked(v: View)
    }

    private val binding = MakePictureTopControlBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnButtonClickListener? = null

    /**
     * Clicks that arrive before setOnButtonClickListener has been called are dropped, because each
     * one goes through the nullable listener.
     */
    init {
        binding.imageCancel.setOnClickListener { listener?.onCloseClicked(it) }
        binding.imagePrevious.setOnClickListener { listener?.onUndoClicked(it) }
        binding.imageNext.setOnClickListener { listener?.onRedoClicked(it) }
        binding.textDefine.setOnClickListener { listener?.onDIYClicked(it) }
        binding.textSave.setOnClickListener { listener?.onSaveClicked(it) }
        // These are the starting states, with no history and no template applied. They are the
        // same calls the owner makes later to change them.
        setBackEnable(false)
        setForwardEnable(false)
        hideDIY()
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        this.listener = listener
    }

    /** Hides the undo, redo and save buttons while a tool panel is open. */
    fun setChildVisible(visible: Boolean) {
        binding.imagePrevious.setVisible(visible)
        binding.imageNext.setVisible(visible)
        binding.textSave.setVisible(visible)
    }

    /** The "DIY" button shows while a template is applied unchanged. */
    fun setDIYState(diy: Boolean) {
        binding.textDefine.setVisible(diy)
    }

    /**
     * Has the same effect as setDIYState(false).
     */
    fun hideDIY() {
        binding.textDefine.setVisible(false)
    }

    /**
     * A disabled button ignores taps and is drawn at 40% alpha. setForwardEnable below treats redo
     * the same way.
     */
    fun setBackEnable(enable: Boolean) {
        binding.imagePrevious.isEnabled = enable
        binding.imagePrevious.alpha = if (enable) 1f else 0.4f
    }

    fun setForwardEnable(enable: Boolean) {
        binding.imageNext.isEnabled = enable
        binding.imageNext.alpha = if (enable) 1f else 0.4f
    }
}
