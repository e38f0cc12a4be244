package lib.weather.app.core.home;

/**
 * Decides on the weather tab's floating ad from the title bar's status.
 */
public class WeatherTypeHelper {

    /**
     * The ad shows while the page's header is in view (status 0), not once it scrolls away.
     */
    public static boolean shouldShowAd(int status) {
        return status == 0;
    }
}
