/*
 * String keys naming ad placements, such as splash, main view, result, back, exit and video pages,
 * along with reward-click, impression and task event names.
 */
package app.home;

public class AdPlacements {
    public static final String splashAd = "splash_ad";

    public static final String viewAdMain = "view_ad_main";

    public static final String pageAdResult = "page_ad_result";

    public static final String viewAdResult = "view_ad_result";

    public static final String pageAdBack = "page_ad_back";

    public static final String pageAdExit = "page_ad_exit";

    public static final String pageAdVideo = "page_ad_video";

    public static final String emptyKey = "";

    public static final String pageAdRewardVideo = "page_ad_reward_video";

    public static final String rewardClick = "reward_click";

    public static final String impression = "impression";

    public static final String task = "task";

}
