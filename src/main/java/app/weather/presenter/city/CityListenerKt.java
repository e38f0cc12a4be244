/*
 * Static, empty counterparts of twelve CityManager.Listener callbacks; each takes the listener as
 * its first argument and ignores it along with every other argument, so calling one has no effect.
 */
package app.weather.presenter.city;

import com.weather.app.bean.Area;

import java.util.List;

// The default bodies of CityManager.Listener's callbacks, for overrides that keep them.
public final class CityListenerKt {
    public static void onAllCitiesLoaded(CityManager.Listener listener, List<Area> allCities) {
    }

    public static void onMyCitiesLoaded(CityManager.Listener listener, List<Area> myCities) {
    }

    public static void onSimilarCities(CityManager.Listener listener, Area currentArea, List<Area> similarCities) {
    }

    /**
     * Matches the one-argument onCityAdded, while CityManagerImpl fires the two-argument form that
     * carries the added flag.
     */
    public static void onCityAdded(CityManager.Listener listener, Area newCity) {
    }

    /**
     * Matches the two-argument onCityRemoved, while CityManagerImpl fires the one-argument form.
     */
    public static void onCityRemoved(CityManager.Listener listener, Area oldCity, List<Area> cities) {
    }

    public static void onCityUpdated(CityManager.Listener listener, Area city, boolean updated) {
    }

    public static void onCityListChanged(CityManager.Listener listener, List<Area> cityList) {
    }

    public static void onCityListReordered(CityManager.Listener listener, List<Area> cityList) {
    }

    public static void onCitiesChanged(CityManager.Listener listener) {
    }

    public static void onCitiesSorted(CityManager.Listener listener, List<Area> cities) {
    }

    public static void onLocationCityChanged(CityManager.Listener listener, Area area) {
    }

    public static void onCityLocated(CityManager.Listener listener, Area area) {
    }
}
