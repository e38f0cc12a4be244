/*
 * String constants that identify ad placements by screen: splash, main view, result page and view,
 * back page, exit page and video page.
 */
package app.ids;

public class AdPlacement {

    public static final String splashAd = "splash_ad";
    public static final String mainViewAd = "view_ad_main";
    public static final String resultPageAd = "page_ad_result";
    public static final String resultViewAd = "view_ad_result";
    public static final String backPageAd = "page_ad_back"; // 后退广告
    public static final String exitPageAd = "page_ad_exit";// 退出广告
    public static final String videoPageAd = "page_ad_video";
}
