/*
 * Event name strings for pages and the app lifecycle. Each value is its constant's name in lower
 * case; for example, MAIN_CREATE is main_create.
 */
package app.ids2;

public class PageEventNames {

    public static final String VIEW_MAIN = "view_main";
    public static final String VIEW_RESULT = "view_result";
    public static final String VIEW_ALERT = "view_alert";
    public static final String INTERSTITIAL_RESULT = "interstitial_result";
    public static final String INTERSTITIAL_EXIT = "interstitial_exit";
    public static final String APPLICATION = "application";
    public static final String SPLASH = "splash";
    public static final String MAIN_CREATE = "main_create";
    public static final String ANIMATION_CREATE = "animation_create";
    public static final String ANIMATION_CANCEL = "animation_cancel";
    public static final String ANIMATION_COMPLETE = "animation_complete";
    public static final String RESULT_BACK = "result_back";
    public static final String MAIN_EXIT = "main_exit";
    /**
     * SCENE has the same value as AppConstants.EXTRA_SCENE.
     */
    public static final String SCENE = "scene";
}
