/*
 * Builds a short toast from the receiver string and passes it to r_2.a.
 */
package app.material.view

import android.content.Context
import android.widget.Toast

import k.i.a.a.r_2

fun String.showToast(context: Context) {
    // The application context keeps the toast from holding on to an Activity.
    r_2.a(Toast.makeText(context.applicationContext, this, Toast.LENGTH_SHORT))
}
