/*
 * Requests three ad formats through the mediation manager, each sized in dp from the current
 * screen width minus fixed margins.
 */
package app.ui.banner

import android.content.Context
import app.core2.AppFactory
import cm.lib.utils.UtilsSize
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import kotlin.math.roundToInt

/**
 * For a 360dp screen, screenDp is 336, the height is 336*115/220 ≈ 175.6, rounded to 176, and the
 * width is 336-10-40 = 286.
 */
fun requestCarouselAd(mediationMgr: IMediationMgr, scene: String) {
    val context: Context = AppFactory.getApplication()
    val screenDp =
        UtilsSize.pxToDp(context, UtilsSize.getScreenWidth(context).toFloat()) - 20 - 4
    val adHeight = screenDp * 115f / 220
    mediationMgr.requestAdAsync(
        "view_ad_carousel_main",
        scene,
        (screenDp - 10 - 2 * 20), adHeight.roundToInt()
    )
}

/**
 * For a 360dp screen, 316 is left, the width is 158 and the height is 158*4/3 ≈ 210.7, rounded to
 * 211.
 */
fun requestPictureAd(mediationMgr: IMediationMgr, scene: String) {
    val context: Context = AppFactory.getApplication()
    val screenDp = UtilsSize.pxToDp(context, UtilsSize.getScreenWidth(context).toFloat()) - 44
    val adWidth = screenDp / 2
    val adHeight = adWidth * 4f / 3
    mediationMgr.requestAdAsync(
        "view_ad_picture",
        scene,
        adWidth, adHeight.roundToInt()
    )
}

/**
 * For a 360dp screen, the width is 294 and the height is 294*180/135 = 392.
 */
fun requestSlideAd(mediationMgr: IMediationMgr, scene: String) {
    val context: Context = AppFactory.getApplication()
    val screenDp = UtilsSize.pxToDp(context, UtilsSize.getScreenWidth(context).toFloat()) - 66
    val adWidth = screenDp
    val adHeight = adWidth * 180f / 135
    mediationMgr.requestAdAsync(
        "view_ad_slide",
        scene,
        adWidth, adHeight.roundToInt()
    )
}
