/*
 * Builds a guide dialog that shows two instruction strings with chosen substrings drawn in one
 * highlight colour, and closes from its tv_know button. All the work runs once in the constructor:
 * inflate the layout, style the window, span-colour each string, then wire the button.
 */
package com.bramerel.app.main.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.util.StatusBarUtils
import cm.lib.view.CMDialog
import com.bramerel.app.R

class SelectGuideDialog(context: AppCompatActivity?) : CMDialog(context) {

    init {
        setContentView(R.layout.dialog_select_guide)
        // A touch outside the dialog does not close it, but the back key still cancels it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        window?.let {
            StatusBarUtils.applyWindowStyle(it, false)
        }

        val orangeColor = Color.parseColor("#EE34F7")
        // The context must be non-null. The double-bang throws otherwise, and the calls that
        // follow reuse it as a smart-cast non-null value.
        context!!.getString(R.string.select_guide_text_1).let {
            val changeText = context.getString(R.string.select_guide_text_1_change)
            val text = SpannableString(it)
            // Each highlighted substring must occur in its full string. Only the first match is
            // coloured. For example, "Tap change now" with "change" gives index 4 and a span of 4
            // to 10.
            val index = it.indexOf(changeText)
            // With inclusive-exclusive, text inserted at the span start takes the colour and text
            // inserted at its end does not.
            text.setSpan(ForegroundColorSpan(orangeColor), index, index + changeText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val takeText = context.getString(R.string.select_guide_text_1_take)
            val takeIndex = it.indexOf(takeText)
            text.setSpan(ForegroundColorSpan(orangeColor), takeIndex, takeIndex + takeText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            findViewById<TextView>(R.id.tv_guide_text_1)!!.text = text
        }

        context.getString(R.string.select_guide_text_2).let {
            val changeText = context.getString(R.string.select_guide_text_2_change)
            val text = SpannableString(it)
            val index = it.indexOf(changeText)
            text.setSpan(ForegroundColorSpan(orangeColor), index, index + changeText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            findViewById<TextView>(R.id.tv_guide_text_2)!!.text = text
        }

        // Tapping tv_know is one way to close the dialog; the back key is the other.
        findViewById<TextView>(R.id.tv_know)!!.setOnClickListener {
            dismiss()
        }
    }

}
