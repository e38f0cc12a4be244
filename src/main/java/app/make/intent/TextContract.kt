/*
 * Round-trips TextConfig through TextActivity: the input fields become extras, and the result
 * intent is read back into a new TextConfig.
 */
package app.make.intent

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.bramerel.app.main.make.TextActivity
import androidx.activity.result.contract.ActivityResultContract

class TextContract : ActivityResultContract<TextConfig?, TextConfig?>() {
    override fun createIntent(context: Context, input: TextConfig?): Intent =
        Intent(context, TextActivity::class.java).apply {
            // bitmapText is not sent, and a null input sends no extras.
            input?.let {
                putExtra(TextExtras.TEXT_CONTENT, it.content)
                putExtra(TextExtras.TEXT_COLOR, it.color)
                putExtra(TextExtras.TEXT_IS_TINT, it.tint)
                putExtra(TextExtras.TEXT_COLOR_ENABLE, it.colorEnabled)
            }
        }

    override fun parseResult(resultCode: Int, intent: Intent?): TextConfig? {
        // Cancelled or intent-less results give null, unlike the clip contracts.
        if (resultCode != RESULT_OK || intent == null) return null
        // Missing extras default to Color.WHITE and no tint; colorEnabled keeps its default true,
        // because the result is never read for it.
        return TextConfig(
            intent.getStringExtra(TextExtras.TEXT_CONTENT),
            intent.getIntExtra(TextExtras.TEXT_COLOR, Color.WHITE),
            intent.getBooleanExtra(TextExtras.TEXT_IS_TINT, false)
        ).apply { bitmapText = intent.getStringExtra(TextExtras.BITMAP_TEXT) }
    }
}
