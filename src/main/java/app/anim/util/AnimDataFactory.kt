/*
 * Maps an integer type code to a FileItemInfo that names which bundled animation to show. The
 * Lottie-style JSON under animlib goes in thumbPath, the image folder goes in path, and the
 * localized title and subtitle come through StringResUtils.getString4. Each call builds a new
 * FileItem and fills it from one branch of a when. Several codes share the clean assets. Because
 * titles are read from AnimLib.mApplication, that application must be set before any call.
 */
package app.anim.util

import app.anim.file.FileItem
import app.anim.file.FileItemInfo
import com.alvaza.cmanimlib.R

object AnimDataFactory {

    /**
     * Types 12 and 5 set only thumbPath and title, so path keeps whatever default FileItem gives
     * it. Only types 2 and 3 set a subtitle.
     */
    fun createAnimInfo(type: Int): FileItemInfo {
        // A fresh object per call means a caller can change the returned info without affecting
        // later results.
        var info = FileItem()
        when(type) {
            1 -> {
                info.apply {
                    thumbPath = "animlib/boost/boost.json"
                    path = "animlib/boost/images"
                    title = StringResUtils.getString4(R.string.boost_text) }
            }

            // These types share the clean animation and differ only in title
            0,
            6,
            7,
            8 -> {
                info.apply {
                    thumbPath = "animlib/clean/clean.json"
                    path = "animlib/clean/images"
                    // The inner when checks the type again only to choose the title. It lists
                    // exactly the four codes of the outer branch, so each of them gets a title.
                    when(type) {
                        6 -> title = StringResUtils.getString4(R.string.wechat)
                        0 -> title = StringResUtils.getString4(R.string.clean_text)
                        8 -> title = StringResUtils.getString4(R.string.download_clean)
                        7 -> title = StringResUtils.getString4(R.string.video_clean_text)
                    }
                }
            }

            2 -> {
                info.apply {
                    subtitle = StringResUtils.getString4(R.string.cool_down_animation_1)
                    thumbPath = "animlib/cool/cool.json"
                    path = "animlib/cool/images"
                    title = StringResUtils.getString4(R.string.cooler_text)
                }
            }

            // This branch sets no path, unlike the wifi_boost branch below it.
            12 -> {
                info.apply {
                    thumbPath = "animlib/wifi_connect/data.json"
                    title = StringResUtils.getString4(R.string.wifi_connect)
                }
            }
            11 -> {
                info.apply {
                    thumbPath = "animlib/wifi_boost/data.json"
                    path = "animlib/wifi_boost/images"
                    title = StringResUtils.getString4(R.string.wifi_boost_title)
                }
            }

            3 -> {
                info.apply {
                    subtitle = StringResUtils.getString4(R.string.save_battery_animation_1)
                    thumbPath = "animlib/battery/battery.json"
                    path = "animlib/battery/images"
                    title = StringResUtils.getString4(R.string.battery_saver_text)
                }
            }

            5 -> {
                info.apply {
                    thumbPath = "animlib/deepboost/deep_boost.json"
                    title = StringResUtils.getString4(R.string.deep_boost_text)
                }
            }

            // Type 4 uses the same clean JSON and images as 0, 6, 7 and 8 but has its own branch
            // for the deep clean title.
            4 -> {
                info.apply {
                    thumbPath = "animlib/clean/clean.json"
                    path = "animlib/clean/images"
                    title = StringResUtils.getString4(R.string.deep_clean_text)
                }
            }
            15 -> {
                info.apply {
                    title = StringResUtils.getString4(R.string.mobile_boost_text)
                    thumbPath = "animlib/mobile/data.json"
                    path = "animlib/mobile/images"
                }
            }
            14 -> {
                info.apply {
                    title = StringResUtils.getString4(R.string.fangcengwang_text)
                    thumbPath = "animlib/fcw/data.json"
                    path = "animlib/fcw/images"
                }
            }
            16 -> {
                info.apply {
                    title = StringResUtils.getString4(R.string.safe_test_text)
                    thumbPath = "animlib/safe_test/data.json"
                    path = "animlib/safe_test/images"
                }
            }
            else -> {
                // Any other code, for example 9, 10, 13 or a negative value, gets the clean assets
                // but no title or subtitle, so those fields keep their defaults.
                info.apply {
                    thumbPath = "animlib/clean/clean.json"
                    path = "animlib/clean/images"
                }
            }
        }
        // The result is never null; an unknown type still returns usable asset paths.
        return info
    }

}
