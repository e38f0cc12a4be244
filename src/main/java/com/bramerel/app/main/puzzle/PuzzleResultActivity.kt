package com.bramerel.app.main.puzzle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common2.ImageLoader2
import app.databinding.PuzzleResultBinding
import com.bramerel.app.main.HomeActivity
import com.bramerel.app.main.base.BaseActivity
import com.bramerel.app.main.make.SavePictureActivity

/**
 * Shown once a picture (collage, composition, group photo) is saved: the picture as saved with the
 * watermark when there is one, the title of the template it came from, and "open" to view it.
 */
class PuzzleResultActivity : BaseActivity() {

    private val path by lazy { intent.getStringExtra(EXTRA_PATH) }
    private val pathWithWatermark by lazy { intent.getStringExtra(EXTRA_PATH_WITH_WATERMARK) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PuzzleResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val shown = pathWithWatermark ?: path
        resultPath = shown ?: ""
        shown?.let { ImageLoader2.loadPlaceholder(binding.ivSuccess, it) }
        tempTitle?.let { binding.textTitle.text = it }
        binding.imageBack.setOnClickListener { onBackPressed() }
        binding.imageHome.setOnClickListener { startActivity(Intent(this, HomeActivity::class.java)) }
        binding.tvOpen.setOnClickListener { shown?.let { SavePictureActivity.start(this, it) } }
    }

    companion object {
        private const val EXTRA_PATH = "path"
        private const val EXTRA_WATERMARK = "path_watermark"
        private const val EXTRA_PATH_WITH_WATERMARK = "path_with_watermark"

        /** The title of the template the picture was made from, shown on the next result. */
        @JvmStatic
        var tempTitle: CharSequence? = null

        /** The picture the last result screen showed. */
        private var resultPath: String = ""

        @JvmStatic
        fun setResultPath(path: String) {
            resultPath = path
        }

        @JvmStatic
        fun start(context: Context, path: String, watermarkPath: String?, pathWithWatermark: String?) {
            val intent = Intent(context, PuzzleResultActivity::class.java)
                .putExtra(EXTRA_PATH, path)
                .putExtra(EXTRA_WATERMARK, watermarkPath)
                .putExtra(EXTRA_PATH_WITH_WATERMARK, pathWithWatermark)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
