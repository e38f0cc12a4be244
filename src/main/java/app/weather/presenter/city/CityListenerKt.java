package app.weather.presenter.city;

import com.weather.app.bean.Area;

import java.util.List;

// No-op hooks; none of them forwards to the listener.
public final class CityListenerKt {
    /**
     * Empty bodies: calling any of these has no effect on the listener.
     */
    public static void notifyLocationUpdated(CityManager.Listener listener, Area newLocation, List<Area> cityList) {
    }

    public static void notifySimilarCities(CityManager.Listener listener, Area currentArea, boolean isTop3) {
    }

    public static void notifyMyCitiesLoaded(CityManager.Listener listener, Area myCities) {
    }

    public static void notifyRefresh(CityManager.Listener listener, Area refreshList) {
    }

    public static void notifyCityUpdated(CityManager.Listener listener) {
    }

    public static void notifyAllCitiesLoaded(CityManager.Listener listener, List<Area> allCities) {
    }

    public static void notifyCityAdded(CityManager.Listener listener, Area newCity) {
    }

    public static void notifyCityListLoaded(CityManager.Listener listener, List<Area> cityList) {
    }

    public static void notifyCityRemoved(CityManager.Listener listener, List<Area> oldCity) {
    }

}
