/*
 * Loads images into ImageViews through Glide from a Uri, URL string or path. Loads can add a
 * placeholder or a center-crop, circle or rounded-corner transform. Each loader returns without
 * loading when the view's context is an Activity that is already destroyed. loadCropped and
 * loadPlaceholder also return early on a null or empty path, so the view keeps what it showed
 * before. The middle and small variants only pick a fixed placeholder drawable and delegate to
 * loadCropped.
 */
package app.common2

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bramerel.app.R

object ImageLoader2 {
    fun loadUri(imageView: ImageView, uri: Uri) {
        // Glide.with refuses a destroyed Activity by throwing, so the request is dropped here
        // instead.
        if (imageView.context is Activity && (imageView.context as Activity).isDestroyed) {
            return
        }
        Glide.with(imageView.context).load(uri).into(imageView)
    }

    fun loadUrl(imageView: ImageView, uri: String) {
        if (imageView.context is Activity && (imageView.context as Activity).isDestroyed) {
            return
        }
        Glide.with(imageView.context).load(uri).into(imageView)
    }

    fun loadMiddlePlaceholder(imageView: ImageView, path: String?) {
        loadCropped(imageView, path, R.drawable.ic_placeholder_img_middle)
    }

    fun loadSmallPlaceholder(imageView: ImageView, path: String?) {
        loadCropped(imageView, path, R.drawable.ic_placeholder_img_small)
    }

    /**
     * The default 0 is not a real resource id, so callers that omit it get no placeholder
     * drawable.
     */
    fun loadCropped(imageView : ImageView, path : String?, @DrawableRes placeholderResId: Int = 0) {
        if(path == null || path.isEmpty()) {
            return
        }
        if (imageView.context is Activity && (imageView.context as Activity).isDestroyed) {
            return
        }
        // centerCrop scales the image to fill the view and crops the overflow. dontAnimate swaps
        // placeholder for image with no fade.
        Glide.with(imageView.context)
            .load(path)
            .placeholder(placeholderResId)
            .centerCrop()
            .dontAnimate()
            .into(imageView)
    }

    fun loadPlaceholder(imageView : ImageView, path : String?, @DrawableRes placeholderResId: Int = 0) {
        if(path == null || path.isEmpty()) {
            return
        }
        if (imageView.context is Activity && (imageView.context as Activity).isDestroyed) {
            return
        }
        // Same chain as loadCropped but with no centerCrop, so the ImageView's own scaleType
        // decides how the image fits.
        Glide.with(imageView.context)
            .load(path)
            .placeholder(placeholderResId)
            .dontAnimate()
            .into(imageView)
    }

    fun loadCircle(imageView: ImageView, path : String) {
        if(imageView.context is Activity && (imageView.context as Activity).isDestroyed) {
            return
        }
        Glide.with(imageView.context)
            .load(path)
            .circleCrop() // 圆形处理
            .into(imageView)
    }

    fun loadRounded(imageView: ImageView, uri: Uri, cornerRadius: Int) {
        if (imageView.context is Activity && (imageView.context as Activity).isDestroyed) {
            return
        }
        val options = RequestOptions.bitmapTransform(RoundedCorners(cornerRadius))
        // cornerRadius is in pixels and is passed straight to RoundedCorners.
        Glide.with(imageView.context)
            .load(uri)
            .transform(RoundedCorners(cornerRadius))
            .into(imageView)
    }

    fun release() {

    }
}
