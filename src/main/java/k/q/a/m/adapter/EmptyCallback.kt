package k.q.a.m.adapter

import java.io.File
import java.io.IOException
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack

/**
 * Overrides every member of b with a no-op, so subclasses implement only the callbacks they need.
 */
abstract class EmptyCallback : SaveBitmapCallBack {
    override fun a(e: IOException?) {
    }

    override fun b(file: File?) {
    }

    override fun c() {
    }
}
