/*
 * Lets consumers read the hot picture on demand without knowing who owns it.
 */
package app.ui.transform

import com.bramerel.app.bean.HotPicBean

/**
 * 提供当前的 HotPicBean，可能为空
 */
interface HotPicSource {
    fun getHotPic() : HotPicBean?
}
