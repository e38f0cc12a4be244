/*
 * Extensions that treat an Int as a resource id and resolve it through a Context to a color or a
 * dimension in pixels.
 */
package app.solrovex.ext

import android.content.Context
import androidx.core.content.ContextCompat

fun Int.getColor(context: Context): Int {
    return ContextCompat.getColor(context, this)
}

fun Int.getDimensionSize(context: Context): Float {
    return context.resources.getDimension(this)
}
