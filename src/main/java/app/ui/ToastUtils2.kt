/*
 * Builds a toast in code and places it at the screen centre. Its view is a white 16sp TextView
 * with 10dp padding on a drawable background. The finished toast is then shown.
 */
package app.ui

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.core.MyFactory
import cm.largeboard.R

object ToastUtils2 {

    fun show(content: String, duration: Int = Toast.LENGTH_SHORT) {
        val context = MyFactory.getApplication()
        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        val view = TextView(context)
        view.text = content
        view.background = ContextCompat.getDrawable(context, R.drawable.selector_button_select)
        view.setTextColor(Color.WHITE)
        view.textSize = 16f
        // Converts to pixels through the application context, so the padding follows screen
        // density.
        val padding = dpToPxInt(10)
        view.setPadding(padding,padding,padding,padding)
        toast.view = view
        toast.duration = duration
        toast.show()
    }
}
