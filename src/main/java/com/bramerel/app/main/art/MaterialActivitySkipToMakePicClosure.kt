/*
 * Runs after a permission request. Nothing happens unless every permission is granted and url is
 * non-null. Badged pictures not yet in HotPicStore go through a rewarded ad first, and any other
 * picture loads its material at once.
 */
package com.bramerel.app.main.art

import app.common2.HotPicStore

import com.bramerel.app.bean.HotPicBean

class MaterialActivitySkipToMakePicClosure(private val url: String?, private val picBean: HotPicBean, private val activity: MaterialActivity) : (Boolean, MutableList<String>, MutableList<String>) -> Unit {

    override fun invoke(allGranted: Boolean, grantList: MutableList<String>, deniedList: MutableList<String>) {
        if (allGranted) {
            // Inside run, this is the non-null url string.
            url?.run {
                // Locked pictures need a rewarded ad before the material can be used
                if (picBean.showBadge() && !HotPicStore.isPicCached(picBean.pic_id)) {
                    // Clearing the flag means only a reward from this showing can unlock the
                    // picture.
                    activity.isReward = false
                    // The listener is attached only when the ad page actually shows. If it does
                    // not show, the material loads without a reward.
                    if (activity.mediationMgr.showAdPage(activity, "page_ad_picture_photo", "material")) {
                        activity.mediationMgr.addListener(activity, AdResultListener(activity, this, picBean))
                    } else {
                        activity.checkOrDownloadMaterial(this, picBean)
                    }
                    // The next ad is requested after every locked-picture attempt, whether or not
                    // an ad showed.
                    activity.mediationMgr
                        .requestAdAsync("page_ad_picture_photo", "material_button_click")
                } else {
                    activity.checkOrDownloadMaterial(this, picBean)
                }
            }
        }
    }

}
