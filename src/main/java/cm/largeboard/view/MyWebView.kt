package cm.largeboard.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The shell's web page view.
 */
class MyWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
