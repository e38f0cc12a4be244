/*
 * Inflates the report input layout into itself and watches the edit field. Each change rewrites
 * the counter with the new length and passes the text to the listener that
 * setOnReportInputListener last stored. inputMessage reads the field on demand instead.
 */
package com.bramerel.app.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bramerel.app.R

/** The report's description: the text typed and how long it is, told on every change. */
class ReportInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val input: EditText
    private val count: TextView
    private var listener: ((String, Boolean, Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_report_input, this, true)
        input = findViewById<EditText>(R.id.et_report_input)!!
        count = findViewById<TextView>(R.id.tv_report_title)!!
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, c: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, c: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // The counter holds the raw length, spaces included, so typing two spaces shows 2
                // while the listener is told the text is blank.
                count.text = text.length.toString()
                listener?.invoke(text, text.isBlank(), text.length)
            }
        })
    }

    /**
     * Trimmed here, unlike the text the listener gets: " ab " is reported with length 4 but read
     * back as "ab".
     */
    val inputMessage: String get() = input.text.toString().trim()

    fun setOnReportInputListener(listener: (enter: String, isEmpty: Boolean, inputCount: Int) -> Unit) {
        this.listener = listener
    }

    fun clearInput() {
        // Setting the text fires the watcher above, so the counter drops to 0 and the listener
        // hears an empty, blank text.
        input.setText("")
    }
}
