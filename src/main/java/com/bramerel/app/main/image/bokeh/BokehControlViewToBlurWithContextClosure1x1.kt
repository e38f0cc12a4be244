/*
 * Produces a blurred copy of the view's source bitmap, with strength set by the bokeh seek bar.
 */
package com.bramerel.app.main.image.bokeh

import android.graphics.Bitmap
import android.widget.SeekBar
import com.bramerel.app.R
import app.utils.BitmapUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 按虚化进度条的值生成虚化后的 Bitmap
 */
class BokehControlViewToBlurWithContextClosure1x1(
    private val view: BokehControlView
) : suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        // Blur amount is progress times ten, so progress 5 gives 50; the !! throws if the seek bar
        // is not found.
        return BitmapUtils.blurBitmap(
            view.getSourceBitmap(),
            view.findViewById<SeekBar>(R.id.seek_bar_bokeh)!!.progress * 10, (false)
        )
    }
}
