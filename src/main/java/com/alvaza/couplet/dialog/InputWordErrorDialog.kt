/*
 * Dialog shown after a wrong choice or a timeout, showing the couplet with the answer filled into
 * its "( )" blank and highlighted. The caller fills it with changeEditTextContent and
 * setTipTextContent, and the cancel button either hands control to an optional listener or closes
 * the host activity.
 */
package com.alvaza.couplet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.couplet.bean.CoupletInputWordQuestion
import app.couplet.databinding.InputWordErrorDialogBinding
import com.alvaza.answer.dialog.BaseDialog
import app.couplet.text.createAnswerSpan

class InputWordErrorDialog(activity: AppCompatActivity) :
    BaseDialog<InputWordErrorDialogBinding>(activity) {
    override fun initViewBinding(inflater: LayoutInflater): InputWordErrorDialogBinding {
        return InputWordErrorDialogBinding.inflate(inflater)
    }
    private var onCancelClickListener: OnNextClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBinding().cancelText.setOnClickListener { onCancelClick(it) }
    }
    private fun onCancelClick(view: View?) {
        // With a listener the dialog dismisses first and then calls onNext; without one it
        // dismisses and finishes the host activity, so a caller that must stay on the screen has
        // to set a listener.
        if (onCancelClickListener != null) {
            dismiss()
            onCancelClickListener?.onNext()
        } else {

            dismiss()
            getActivity().finish()
        }

    }


    // Fills the "( )" blank with the answer and highlights it
    fun changeEditTextContent(bean : CoupletInputWordQuestion){
        var upLine = bean.up_couplet
        var downLine = bean.down_couplet
        // If either line is empty, neither tip text is changed.
        if(upLine.isNotEmpty() && downLine.isNotEmpty()){
            if(upLine.contains("( )")){
                // The index is taken before the replace, so it marks where the answer starts; for
                // "ab( )c" it is 2.
                val index = upLine.indexOf("( )")
                // replace swaps every "( )" in the line, not just the first.
                upLine = upLine.replace("( )" , bean.answer)
                val span = createAnswerSpan(upLine, index)
                getBinding().coupletTipText.text = span
                getBinding().coupletTip2Text.text = downLine
            }
            // If both lines hold a blank, this branch runs last and overwrites the top text with
            // the filled-in up line, unhighlighted.
            if(downLine.contains("( )")){
                val index = downLine.indexOf("( )")
                downLine = downLine.replace("( )" , bean.answer)
                val span = createAnswerSpan(downLine, index)
                getBinding().coupletTipText.text = upLine
                getBinding().coupletTip2Text.text = span
            }
        }

    }

    fun setOnCancelClickListener(listener: OnNextClickListener): InputWordErrorDialog {
        this.onCancelClickListener = listener
        return this
    }

    /**
     * True shows the wrong-answer message, false the timeout message.
     */
    fun setTipTextContent(isChoiceError : Boolean = true){
        if(isChoiceError){
            getBinding().errorTip.text = "回答错误"
        }else{
            getBinding().errorTip.text = "已超时"
        }
    }
    interface OnNextClickListener {
        fun onNext()

    }
}
