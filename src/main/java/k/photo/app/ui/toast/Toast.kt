package k.photo.app.ui.toast

import android.content.Context
import android.widget.Toast
import k.i.a.a.r_2

/**
 * Toast
 */
fun Context.showToast(string: String) {
    // The toast is handed to r_2.a rather than shown here, so display is left to that call.
    r_2.a(Toast.makeText(this, string, Toast.LENGTH_SHORT))
}
