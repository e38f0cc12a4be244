/*
 * Holds one action's label, icon resource, whether it depends on the adapter's enabled flag, and
 * its click callback, all exposed read-only.
 */
package k.q.a.m.adapter

import androidx.annotation.DrawableRes

data class FuncBean(
    private val text: String,
    @DrawableRes
    private val res: Int,
    private val delWithPiece: Boolean = false,
    private val func: () -> Unit,
) {
    val label: String
        get() = text
    val resId: Int
        get() = res

    fun hasDelWithPiece(): Boolean {
        return delWithPiece
    }

    val callback: () -> Unit
        get() = func

}
