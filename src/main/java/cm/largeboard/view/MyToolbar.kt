package cm.largeboard.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.ToolbarBinding

/**
 * The shell screens' title bar: a close button (finishes the screen unless a listener is set),
 * the title and a right-hand action, which shows once a screen gives it a listener.
 */
class MyToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.ivClose.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setOnClickCloseListener(listener: View.OnClickListener) {
        binding.ivClose.setOnClickListener(listener)
    }

    fun setOnRightClickListener(listener: (View) -> Unit) {
        binding.ivRight.setOnClickListener(listener)
        binding.tvRight.setOnClickListener(listener)
        binding.tvRight.visibility = View.VISIBLE
    }
}
