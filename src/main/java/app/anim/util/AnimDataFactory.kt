package app.anim.util

import app.anim.file.FileItem
import app.anim.file.FileItemInfo
import com.alvaza.cmanimlib.R

object AnimDataFactory {

    fun createAnimInfo(type: Int): FileItemInfo {
        var info = FileItem()
        when(type) {
            1 -> {
                info.apply {
                    setThumbPath("animlib/boost/boost.json")
                    setPath("animlib/boost/images")
                    setTitle(StringResUtils.getString4(R.string.boost_text)) }
            }

            // These types share the clean animation and differ only in title
            0,
            6,
            7,
            8 -> {
                info.apply {
                    setThumbPath("animlib/clean/clean.json")
                    setPath("animlib/clean/images")
                    when(type) {
                        6 -> setTitle(StringResUtils.getString4(R.string.wechat))
                        0 -> setTitle(StringResUtils.getString4(R.string.clean_text))
                        8 -> setTitle(StringResUtils.getString4(R.string.download_clean))
                        7 -> setTitle(StringResUtils.getString4(R.string.video_clean_text))
                    }
                }
            }

            2 -> {
                info.apply {
                    setSubtitle(StringResUtils.getString4(R.string.cool_down_animation_1))
                    setThumbPath("animlib/cool/cool.json")
                    setPath("animlib/cool/images")
                    setTitle(StringResUtils.getString4(R.string.cooler_text))
                }
            }

            12 -> {
                info.apply {
                    setThumbPath("animlib/wifi_connect/data.json")
                    setTitle(StringResUtils.getString4(R.string.wifi_connect))
                }
            }
            11 -> {
                info.apply {
                    setThumbPath("animlib/wifi_boost/data.json")
                    setPath("animlib/wifi_boost/images")
                    setTitle(StringResUtils.getString4(R.string.wifi_boost_title))
                }
            }

            3 -> {
                info.apply {
                    setSubtitle(StringResUtils.getString4(R.string.save_battery_animation_1))
                    setThumbPath("animlib/battery/battery.json")
                    setPath("animlib/battery/images")
                    setTitle(StringResUtils.getString4(R.string.battery_saver_text))
                }
            }

            5 -> {
                info.apply {
                    setThumbPath("animlib/deepboost/deep_boost.json")
                    setTitle(StringResUtils.getString4(R.string.deep_boost_text))
                }
            }

            4 -> {
                info.apply {
                    setThumbPath("animlib/clean/clean.json")
                    setPath("animlib/clean/images")
                    setTitle(StringResUtils.getString4(R.string.deep_clean_text))
                }
            }
            15 -> {
                info.apply {
                    setTitle(StringResUtils.getString4(R.string.mobile_boost_text))
                    setThumbPath("animlib/mobile/data.json")
                    setPath("animlib/mobile/images")
                }
            }
            14 -> {
                info.apply {
                    setTitle(StringResUtils.getString4(R.string.fangcengwang_text))
                    setThumbPath("animlib/fcw/data.json")
                    setPath("animlib/fcw/images")
                }
            }
            16 -> {
                info.apply {
                    setTitle(StringResUtils.getString4(R.string.safe_test_text))
                    setThumbPath("animlib/safe_test/data.json")
                    setPath("animlib/safe_test/images")
                }
            }
            else -> {
                info.apply {
                    setThumbPath("animlib/clean/clean.json")
                    setPath("animlib/clean/images")
                }
            }
        }
        return info
    }

}
