package k.q.a.m.adapter

import java.io.File
import java.io.IOException
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack

/**
 * Overrides every member of SaveBitmapCallBack with a no-op, so subclasses implement only the callbacks they need.
 */
abstract class EmptyCallback : SaveBitmapCallBack {
    override fun onIOFailed(e: IOException?) {
    }

    override fun onSuccess(file: File?) {
    }

    override fun onCreateDirFailed() {
    }
}
