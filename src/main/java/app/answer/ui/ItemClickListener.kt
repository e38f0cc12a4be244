/*
 * Single-method click callback; as a fun interface, it accepts a lambda.
 */
package app.answer.ui

import android.view.View

fun interface ItemClickListener<T> {
    fun onItemClick(position: Int, view: View, item: T)
}
