package app.ui

import app.core.MyFactory
import cm.lib.utils.UtilsSize

/**
 * 获取屏幕宽度（dp）
 */
fun getScreenWidthDp(): Int = UtilsSize.pxToDp(
    MyFactory.getApplication(),
    UtilsSize.getScreenWidth(MyFactory.getApplication()).toFloat()
)
