/*
 * Shows the given text as a short toast from any Context.
 */
package k.photo.app.ui.toast

import android.content.Context
import android.widget.Toast

/**
 * Toast
 */
fun Context.showToast(string: String) {
    Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
}
