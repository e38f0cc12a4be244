package cm.cookbook.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The cookbook lists' cover picture. */
class CookBookImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
