package app.config5

import com.bramerel.app.PhotoInitializer
import com.bramerel.app.R
import androidx.annotation.DrawableRes

/**
 * Resource configuration class
 * Selects style resources by word style and UI style
 */
object ThemeResources {
    // Word styles
    const val WORD_Y1 = "word_y1"
    const val WORD_C1 = "word_c1"
    const val WORD_C2 = "word_c2"
    const val WORD_Q1 = "word_q1"
    
    // UI styles
    const val UI_1 = "UI_1"
    const val UI_2 = "UI_2"
    const val UI_3 = "UI_3"
    /**
     * Current word style value
     */
    @JvmField
    var wordStyle: String = PhotoInitializer.getLetter()
    /**
     * Current UI style value
     */
    @JvmField
    var uiStyle: String = PhotoInitializer.getUiPlan()
    
    /**
     * Returns true if the word style is WORD_Y1, otherwise returns flag
     *
     * @param flag Original judgment value
     */
    fun isWordY1OrFlag(flag: Boolean): Boolean {
        if (this.wordStyle == WORD_Y1) {
            return true
        }
        return flag
    }
    
    /**
     * Get entry icon
     *
     * @return Return different icons according to UI style
     */
    val iconResource: Int
        @DrawableRes
        get() {
            return when (uiStyle) {
                UI_1 -> R.drawable.pho_icon_news_set_font_y1
                UI_2 -> R.drawable.pho_icon_news_set_font_ui2
                UI_3 -> R.drawable.pho_icon_news_set_font_ui3
                else -> R.drawable.pho_icon_news_set_font
            }
        }
    
    /**
     * Get top header background by UI style
     */
    val headerBgResource: Int
        @DrawableRes
        get() {
            return when (uiStyle) {
                UI_1 -> R.drawable.pho_bg_header_top_y1
                UI_2 -> R.drawable.pho_bg_header_top_ui2
                UI_3 -> R.drawable.pho_bg_header_top_ui3
                else -> R.drawable.pho_bg_header_top
            }
        }
    
    val themeResource: Int
        /**
         * Get theme style by UI style
         */
        get() {
            var theme = R.style.PinkTheme
            if (this.uiStyle == UI_2) {
                theme = R.style.BlackTheme
            } else if (this.uiStyle == UI_3) {
                theme = R.style.GreenTheme
            }
            return theme
        }
    
    /**
     * Label text for the current word style
     */
    val wordLabel: String
        get() {
            return when (wordStyle) {
                WORD_Y1 -> "起阅大世界"
                WORD_C1 -> "美图"
                WORD_C2 -> "七阅大字版"
                WORD_Q1 -> "都看抠图"
                else -> "阅看大世界"
            }
        }
    
    /**
     * Get corresponding watermark image resource
     * @param watermarkStyle Watermark style index; negative values give the default watermark
     */
    fun getWatermarkResource(watermarkStyle: Int): Int {
        if (watermarkStyle < 0) {
            return R.mipmap.watermark_official_5
        }
        return when (uiStyle) {
            UI_1 -> intArrayOf(
                R.mipmap.watermark_official_ui1_1,
                R.mipmap.watermark_official_ui1_2,
                R.mipmap.watermark_official_ui1_3,
                R.mipmap.watermark_official_ui1_4,
                R.mipmap.watermark_official_ui1_5
            )[watermarkStyle]
            UI_2 -> intArrayOf(
                R.mipmap.watermark_official_ui2_1,
                R.mipmap.watermark_official_ui2_2,
                R.mipmap.watermark_official_ui2_3,
                R.mipmap.watermark_official_ui2_4,
                R.mipmap.watermark_official_ui2_5
            )[watermarkStyle]
            UI_3 -> {
                val ui3Resources = intArrayOf(
                    R.mipmap.watermark_official_1,
                    R.mipmap.watermark_official_2,
                    R.mipmap.watermark_official_3,
                    R.mipmap.watermark_official_4,
                    R.mipmap.watermark_official_5
                )
                // c2 version UI_3 has different resources
                if (wordStyle == WORD_C2) {
                    intArrayOf(
                        R.mipmap.watermark_official_c2_1,
                        R.mipmap.watermark_official_c2_2,
                        R.mipmap.watermark_official_c2_3,
                        R.mipmap.watermark_official_c2_4,
                        R.mipmap.watermark_official_c2_5
                    )[watermarkStyle]
                } else {
                    ui3Resources[watermarkStyle]
                }
            }
            else -> intArrayOf(
                R.mipmap.watermark_official_1,
                R.mipmap.watermark_official_2,
                R.mipmap.watermark_official_3,
                R.mipmap.watermark_official_4,
                R.mipmap.watermark_official_5
            )[watermarkStyle]
        }
    }
}
