package imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

/** How the photo screens load pictures; instance is the loader in use (Glide's). */
interface ImageLoader {
    fun loadImage(context: Context, uri: Uri, view: ImageView)

    /** Blocks until the picture is decoded at about width x height. */
    @Throws(Exception::class)
    fun loadDrawable(context: Context, uri: Uri, width: Int, height: Int): Drawable?

    fun loadGif(context: Context, uri: Uri, view: ImageView)

    fun loadBitmap(context: Context, uri: Uri, view: ImageView)

    companion object {
        @JvmStatic
        var instance: ImageLoader? = null
    }
}
