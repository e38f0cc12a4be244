/*
 * Picks, on each call, between two resource IDs or values for a themed UI element by checking
 * AbTestConfig.isAbEnabled(), so screens ask this object instead of naming drawables directly.
 * Nothing is cached: a changed flag only affects lookups made afterwards, and IDs already applied
 * to views keep the earlier variant. The getters are independent of each other, so the order of
 * calls does not matter.
 */
package app.common2

import com.bramerel.app.R

/**
 * 主题资源统一管理，
 */
object ThemeResources {

    fun getMyBgRes(): Int {
        // Every getter here picks the "_2" resource when AbTestConfig.isAbEnabled() is true and the
        // plain one otherwise, so both resources must exist.
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.bg_my_2
        } else {
            R.drawable.bg_my
        }
    }

    fun getGuideBgRes(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.bg_function_guide_2
        } else {
            R.drawable.bg_function_guide
        }

    }

    fun getSelectFlagIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.common_icon_select_flag_2
        } else {
            R.drawable.common_icon_select_flag
        }
    }

    fun getVip60Icon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.icon_vip60_2
        } else {
            R.drawable.icon_vip60
        }

    }

    fun getVipWhiteIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.icon_vip_white_2
        } else {
            R.drawable.icon_vip_white
        }
    }

    fun getTryIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.icon_try_2
        } else {
            R.drawable.icon_try
        }
    }

    @JvmStatic
    fun getHomeIcon(): Int {

        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.icon_home_selected_2
        } else {
            R.drawable.icon_home_selected
        }
    }

    @JvmStatic
    fun getZixunIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.icon_zixun_selected_2
        } else {
            R.drawable.icon_zixun_selected
        }
    }

    /**
     * The drawables use shipin rather than video in their names, so searching for the getter's
     * word will not find them.
     */
    @JvmStatic
    fun getVideoIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.icon_shipin_selected_2
        } else {
            R.drawable.icon_shipin_selected
        }
    }

    /**
     * These three getters return the icon_*_selected drawables. They differ from the
     * edit_icon_*_select drawables returned by getContrastSelectIcon and getSaturationSelectIcon
     * further down, so choose by resource and not by the word in the getter.
     */
    fun getBrightnessIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.icon_brightness_selected_2
        } else {
            R.drawable.icon_brightness_selected
        }
    }

    fun getContrastIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.icon_contrast_selected_2
        } else {
            R.drawable.icon_contrast_selected
        }
    }

    fun getSaturationIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.icon_saturation_selected_2
        } else {
            R.drawable.icon_saturation_selected
        }
    }

    fun getSearchBgRes(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.bg_search_normal_2
        } else {
            R.drawable.bg_search_normal
        }
    }

    /**
     * Returns a color resource ID, not a drawable. Its two names differ entirely rather than by a
     * _2 suffix, and the ID must be resolved, for example with getColor, before it is set on text.
     */
    fun getThemeTextColor(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.color.colorBlueMain
        } else {
            R.color.colorPink2
        }
    }

    /**
     * Unlike getThemeTextColor, this returns literal ints rather than resource IDs. The value is
     * used as it is and is not passed to resource lookups, and changing the theme means editing
     * both literals here.
     */
    @JvmStatic
    fun getThemeColor(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            -10468610
        } else {
            -1366273
        }
    }

    fun getPaintBgRes(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.bg_edit_item_select_paint_2
        } else {
            R.drawable.bg_edit_item_select_paint
        }
    }

    fun getEdgeSelectIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.edit_icon_edge_select_2
        } else {
            R.drawable.edit_icon_edge_select
        }
    }

    //影调
    fun getContrastSelectIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.edit_icon_contrast_select_2
        } else {
            R.drawable.edit_icon_contrast_select
        }
    }

    //饱和度
    fun getSaturationSelectIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.edit_icon_saturation_select_2
        } else {
            R.drawable.edit_icon_saturation_select
        }
    }

    fun getRubberIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.cutout_icon_rubber_select_2
        } else {
            R.drawable.cutout_icon_rubber_select
        }
    }

    fun getPortraitIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.cutout_icon_portrait_select_2
        } else {
            R.drawable.cutout_icon_portrait_select
        }
    }

    fun getCutoutSelectIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.cutout_icon_cut_select_2
        } else {
            R.drawable.cutout_icon_cut_select
        }
    }

    /**
     * Both variants share the icon_delete_red name and differ only by the suffix.
     */
    fun getDeleteIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.icon_delete_red_2
        } else {
            R.drawable.icon_delete_red
        }
    }

    fun getAddTextIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.icon_add_text_2
        } else {
            R.drawable.icon_add_text
        }
    }

    fun getEditIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.collage_icon_edit_2
        } else {
            R.drawable.collage_icon_edit
        }
    }

    fun getRandomIcon(): Int {
        return if (AbTestConfig.isAbEnabled()) {
            R.drawable.collage_icon_random_2
        } else {
            R.drawable.collage_icon_random
        }
    }
}
