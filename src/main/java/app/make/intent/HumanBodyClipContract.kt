/*
 * Launches ClipHumanBodyActivity with a photo path under PATH_PHOTO and reads a PortraitInfo back
 * under that same key.
 */
package app.make.intent

import android.content.Context
import android.content.Intent
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.main.make.ClipHumanBodyActivity
import androidx.activity.result.contract.ActivityResultContract

class HumanBodyClipContract : ActivityResultContract<String?, PortraitInfo?>() {
    override fun createIntent(context: Context, input: String?): Intent =
        Intent(context, ClipHumanBodyActivity::class.java)
            .putExtra(ClipKeys.PATH_PHOTO, input)

    /**
     * Any resultCode is accepted; a null intent or absent extra gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PortraitInfo? = intent?.getSerializableExtra(ClipKeys.PATH_PHOTO) as PortraitInfo?
}
