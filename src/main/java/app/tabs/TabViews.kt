/*
 * Maps each TabType to its routed fragment and to a MainTabView with icons, a label and the shared
 * normal and select colors. TabManager calls createFragment to decide which configured tabs exist,
 * and TabProviderImpl calls both functions to build the pages and the bar. Both when expressions
 * are exhaustive with no else branch, so a new TabType constant fails to compile until each has a
 * branch for it.
 */
package app.tabs

import android.content.Context
import androidx.fragment.app.Fragment
import app.ui.getColor2
import app.ui.getStringValue
import cm.cookbook.R
import cm.largeboard.middle.TabType
import cm.largeboard.view.MainTabView
import cm.lib.utils.navigationFragment

object TabViews {
    /**
     * Both colors are resolved once, when the TabViews object is first accessed, and shared by
     * every tab view.
     */
    private val tabNormalColor: Int = getColor2(R.color.color_tab_normal)
    private val tabSelectColor: Int = getColor2(R.color.color_tab_select)
    const val tabFragmentKey = "word_y1"

    /**
     * Builds a new MainTabView on every call; nothing is cached per tab type.
     */
    fun createTabView(context: Context, tabType: TabType): MainTabView {
        return buildTabView(context, tabType)
    }

    /**
     * Returns whatever navigationFragment gives for the route path. A null result makes TabManager
     * leave the tab out and makes TabProviderImpl substitute a ParamFragment.
     */
    fun createFragment(tabType: TabType): Fragment? {
        return when (tabType) {
            // This runs once per tab while TabManager filters the list, and again for each page
            // requested from TabProviderImpl.
            TabType.photo -> navigationFragment("/photo/PhotoFragment")
            TabType.joke -> navigationFragment("/joke/JokeFragment")
            TabType.weather -> navigationFragment("/weather/WeatherFragment")
            TabType.callshow -> navigationFragment("/callshow/CallShowFragment")
            TabType.sports -> navigationFragment("/sport/SportFragment")
            TabType.pedometer -> navigationFragment("/step/StepFragment")
            TabType.learning -> navigationFragment("/learning/LearningFragment")
            TabType.brain -> navigationFragment("/brain/BrainFragment")
            TabType.drink -> navigationFragment("/drink/DrinkFragment")
            TabType.idiom -> navigationFragment("/idiom/IdiomFragment")
            TabType.answer -> navigationFragment("/answer/AnswerFragment")
            TabType.cook -> navigationFragment("/cook/CookFragment")
            // beautify routes into the same /photo group as photo, but to EditPhotoFragment.
            TabType.beautify -> navigationFragment("/photo/EditPhotoFragment")
            TabType.couplet -> navigationFragment("/couplet/CoupletContainerFragment")
        }
    }

    /**
     * Every branch passes the arguments in one order: context, two drawable ids, the label text,
     * then the normal and select colors.
     */
    private fun buildTabView(context: Context, tabType: TabType): MainTabView {
        return when (tabType) {
            // Labels are read with getStringValue each time a view is built, not cached like the
            // colors.
            TabType.photo -> MainTabView(
                context,
                cm.largeboard.R.drawable.icon_tab3_weixuanzhong,
                cm.largeboard.R.drawable.icon_tab3_xuanzhong,
                cm.cookbook.R.string.tab_text_photo.getStringValue(), tabNormalColor, tabSelectColor
            )
            TabType.joke -> MainTabView(
                context,
                cm.largeboard.R.drawable.joke_tab_ic_gray,
                cm.largeboard.R.drawable.joke_tab_ic_blue,
                cm.cookbook.R.string.tab_text_joke.getStringValue(), tabNormalColor, tabSelectColor
            )
            TabType.weather -> MainTabView(
                context,
                cm.largeboard.R.drawable.icon_tianqi_w,
                cm.largeboard.R.drawable.icon_tianqi_x,
                cm.cookbook.R.string.tab_text_weather.getStringValue(), tabNormalColor, tabSelectColor
            )
            TabType.callshow -> MainTabView(
                context,
                cm.largeboard.R.drawable.icon_video_gray,
                cm.largeboard.R.drawable.icon_video_blue,
                cm.cookbook.R.string.tab_text_callshow.getStringValue(), tabNormalColor, tabSelectColor
            )
            TabType.sports -> MainTabView(
                context,
                cm.largeboard.R.drawable.sport_tab_ic_gray,
                cm.largeboard.R.drawable.sport_tab_ic_green,
                cm.cookbook.R.string.tab_text_sports.getStringValue(), tabNormalColor, tabSelectColor
            )
            TabType.pedometer -> MainTabView(
                context,
                cm.largeboard.R.drawable.icon_step_gray,
                cm.largeboard.R.drawable.icon_step_blue,
                cm.cookbook.R.string.tab_text_step.getStringValue(), tabNormalColor, tabSelectColor
            )
            TabType.learning -> MainTabView(
                context,
                cm.largeboard.R.drawable.icon_learning_gray,
                cm.largeboard.R.drawable.icon_learning_blue,
                cm.cookbook.R.string.tab_text_learning.getStringValue(), tabNormalColor, tabSelectColor
            )
            TabType.brain -> MainTabView(
                context,
                cm.largeboard.R.drawable.ic_naodong_w,
                cm.largeboard.R.drawable.ic_naodong_x,
                cm.cookbook.R.string.tab_text_brain.getStringValue(), tabNormalColor, tabSelectColor
            )
            TabType.drink -> MainTabView(
                context,
                cm.largeboard.R.drawable.drink_tab_ic_gray,
                cm.largeboard.R.drawable.drink_tab_ic_green,
                cm.cookbook.R.string.tab_text_drink.getStringValue(), tabNormalColor, tabSelectColor
            )
            TabType.idiom -> MainTabView(
                context,
                cm.largeboard.R.drawable.icon_chengyu_gray,
                cm.largeboard.R.drawable.icon_chengyu_blue,
                cm.cookbook.R.string.tab_text_idiom.getStringValue(), tabNormalColor, tabSelectColor
            )
            TabType.answer -> MainTabView(
                context,
                cm.largeboard.R.drawable.ic_dati_w,
                cm.largeboard.R.drawable.ic_dati_x,
                cm.cookbook.R.string.tab_text_answer.getStringValue(), tabNormalColor, tabSelectColor
            )
            TabType.cook -> MainTabView(
                context,
                cm.largeboard.R.drawable.ic_caipu_w,
                cm.largeboard.R.drawable.ic_caipu_x,
                cm.cookbook.R.string.tab_text_cook_book.getStringValue(), tabNormalColor, tabSelectColor
            )
            // Unlike the branches above, beautify and couplet take their label strings from
            // cm.largeboard.R rather than cm.cookbook.R. The drawables for every tab come from
            // cm.largeboard.R.
            TabType.beautify -> MainTabView(
                context,
                cm.largeboard.R.drawable.ic_bianji_w,
                cm.largeboard.R.drawable.ic_bianji_x,
                cm.largeboard.R.string.tab_text_edit_photo.getStringValue(), tabNormalColor, tabSelectColor
            )
            TabType.couplet -> MainTabView(
                context,
                cm.largeboard.R.drawable.ic_duilian_w,
                cm.largeboard.R.drawable.ic_duilian_x,
                cm.largeboard.R.string.tab_text_couplet.getStringValue(), tabNormalColor, tabSelectColor
            )
        }
    }
}
