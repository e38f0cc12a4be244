/*
 * Launches ClipHumanBodyActivity with a photo path and reads back the clipped PortraitInfo.
 */
package app.make.intent

import android.content.Context
import android.content.Intent
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.main.make.ClipHumanBodyActivity
import androidx.activity.result.contract.ActivityResultContract

class DiyClipContract : ActivityResultContract<String?, PortraitInfo?>() {
    /**
     * Same as HumanBodyClipContract, but also puts TO_DIY_CLIP as false.
     */
    override fun createIntent(context: Context, input: String?): Intent =
        Intent(context, ClipHumanBodyActivity::class.java)
            .putExtra(ClipKeys.PATH_PHOTO, input)
            .putExtra(ClipKeys.TO_DIY_CLIP, false)

    /**
     * Any resultCode is accepted; a null intent or absent extra gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PortraitInfo? = intent?.getSerializableExtra(ClipKeys.PATH_PHOTO) as PortraitInfo?
}
