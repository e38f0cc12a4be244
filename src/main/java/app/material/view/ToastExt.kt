/*
 * Builds a short toast from the receiver string and shows it.
 */
package app.material.view

import android.content.Context
import android.widget.Toast


fun String.showToast(context: Context) {
    // The application context keeps the toast from holding on to an Activity.
    Toast.makeText(context.applicationContext, this, Toast.LENGTH_SHORT).show()
}
