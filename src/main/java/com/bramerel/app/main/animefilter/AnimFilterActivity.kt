/*
 * Shows a picture decoded at screen size and lets the filter view below it preview filters on it.
 * Each preview the filter view reports replaces the shown bitmap, and the last one is kept. The
 * filter view's tab-changed callback acts as apply: on the IO dispatcher it saves the plain
 * picture to the camera folder and a watermarked copy to a temp file, then opens the result page
 * and closes. Any view click closes without saving.
 */
package com.bramerel.app.main.animefilter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.AnimFilterBinding
import app.edit.menu.WatermarkEditor
import app.photo.album.ImageSaver
import app.utils.BitmapUtils
import app.watermark.WatermarkManager
import cm.lib.utils.UtilsSize
import com.bramerel.app.main.base.BaseActivity
import com.bramerel.app.main.puzzle.PuzzleResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The photo tab's "anime" function: the picture with the filter list under it (the anime group
 * first); applying saves the filtered picture and shows the result.
 */
class AnimFilterActivity : BaseActivity(), WatermarkEditor.ActionListener {

    private lateinit var binding: AnimFilterBinding
    private var original: Bitmap? = null
    private var filtered: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnimFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val path = intent.getStringExtra(EXTRA_PATH)
        // Decoded scaled to the screen size; an unreadable or missing path gives null and the page
        // closes at once.
        original = BitmapUtils.decodeScaled(path, UtilsSize.getScreenWidth(this), UtilsSize.getScreenHeight(this))
        if (original == null) {
            finish()
            return
        }
        binding.ivCurrent.setImageBitmap(original)
        // The filter view works from the unfiltered original and reports back through this
        // activity's callbacks.
        binding.viewFilter.setEditCurrentBitmap(original)
        binding.viewFilter.setActionListener(this)
    }

    override fun getPreviewBitmap(): Bitmap? = original

    /**
     * A null bitmap means no filter, so the original is shown again and nothing filtered is kept.
     */
    override fun onImageChanged(position: Int, title: String?, bitmap: Bitmap?) {
        filtered = bitmap
        binding.ivCurrent.setImageBitmap(bitmap ?: original)
    }

    override fun onTabChanged(position: Int) {
        // Saves the filtered picture when there is one, else the original; with neither, nothing
        // happens.
        val picture = filtered ?: original ?: return
        lifecycleScope.launch {
            val paths = withContext(Dispatchers.IO) {
                // The plain copy is scanned so the media store lists it.
                val plain = ImageSaver.saveToCamera(picture)
                ImageSaver.scanFile(plain)
                // Drawing the watermark needs a mutable bitmap, so a mutable ARGB_8888 copy is
                // marked and the picture itself stays unmarked.
                val marked = picture.copy(Bitmap.Config.ARGB_8888, true)
                BitmapUtils.drawWatermark(
                    BitmapUtils.loadWatermark(WatermarkManager.getDefaultWatermarkPath(this@AnimFilterActivity), 300, 300),
                    marked, 300, 0, 0, true
                )
                // Returns the camera path and the temp path of the watermarked copy as a pair.
                plain to ImageSaver.saveJpegToTemp(this@AnimFilterActivity, marked)
            }
            // The result page opens only when the camera save gave a path; the activity closes
            // either way.
            paths.first?.let { PuzzleResultActivity.start(this@AnimFilterActivity, it, null, paths.second) }
            finish()
        }
    }

    override fun onViewClicked(v: View, position: Int) {
        finish()
    }

    override fun onPositionChanged(position: Int) {}

    companion object {
        private const val EXTRA_PATH = "path"

        @JvmStatic
        fun start(context: Context, path: String) {
            val intent = Intent(context, AnimFilterActivity::class.java).putExtra(EXTRA_PATH, path)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
