/*
 * Opens ModifyClipActivity with an origin photo path, a clipped portrait path and a preview flag
 * taken from SourceClip, and reads the edited PortraitInfo from PATH_CLIP_RESULT.
 */
package app.make.intent

import android.content.Context
import android.content.Intent
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.main.make.ModifyClipActivity
import androidx.activity.result.contract.ActivityResultContract

class ModifyClipContract : ActivityResultContract<SourceClip?, PortraitInfo?>() {
    override fun createIntent(context: Context, input: SourceClip?): Intent =
        Intent(context, ModifyClipActivity::class.java).apply {
            // A null input starts the activity with no extras at all.
            input?.let {
                putExtra(ModifyExtras.PATH_ORIGIN_PHOTO, it.pathOrigin)
                putExtra(ModifyExtras.PATH_CLIP_PORTRAIT, it.pathClipPortrait)
                putExtra(ModifyExtras.SHOW_PREVIEW, it.showPreview)
            }
        }

    /**
     * resultCode is ignored; only the extra decides the result.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PortraitInfo? =
        intent?.getSerializableExtra(ModifyExtras.PATH_CLIP_RESULT) as PortraitInfo?
}
