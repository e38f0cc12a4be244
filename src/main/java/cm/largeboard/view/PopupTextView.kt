/*
 * Text view that cycles through a string array. start shows the next text at once and then reposts
 * itself every INTERVAL, and stop drops the pending post.
 */
package cm.largeboard.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the texts of an array one after another, a new one every few seconds, while started.
 */
class PopupTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private var texts: Array<String> = emptyArray()
    private var index = 0
    private val next = object : Runnable {
        override fun run() {
            // An empty array ends the loop without reposting.
            if (texts.isEmpty()) return
            // index grows on each tick and the modulo wraps it; for example, with three texts,
            // index 4 shows texts[1].
            text = texts[index % texts.size]
            index++
            postDelayed(this, INTERVAL)
        }
    }

    fun setArray(array: Array<String>) {
        texts = array
        // Restarts from the first text but schedules nothing, so a running loop shows the new
        // array at its next tick.
        index = 0
    }

    fun start() {
        removeCallbacks(next)
        next.run()
    }

    fun stop() {
        removeCallbacks(next)
    }

    companion object {
        const val INTERVAL = 3000L
    }
}
