/*
 * Builds an unlabeled plain-text ClipData and sets it as the system clipboard's primary clip.
 */
package app.couplet.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts text on the clipboard. */
object CopyUtils {
    /**
     * The new clip replaces any earlier primary clip.
     */
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
