/*
 * Wraps an AMap location client and turns each fix into a LocationBean for registered
 * LocationListener observers. The client stops after every fix, so each restartLocating yields one
 * result. If that result arrives while no listener is registered, it is held in lastLocation and
 * replayed to the next listener added. Successful fixes also store the city name in MMKV, where
 * getCurrentCity reads it. The tag and the locating flag are shared state that callers set, and a
 * fix taken while the tag names the splash screen marks locating as true.
 */
package app.location;

import cm.lib.core.im.CMObserver;
import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsMMkv;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.weather.app.SplashActivity;
import com.weather.app.bean.Area;
import com.weather.app.bean.LocationBean;

import java.util.List;
import java.util.Objects;

import app.pull.PullFactory;
import app.weather.presenter.city.CityManager;

public class LocationManager extends CMObserver<LocationListener> implements LocationService {
    public static final String TAG = "LocationMgr";

    public static final String CURRENT_CITY_KEY = "current_city";

    public AMapLocationClient client = null;
    public boolean locating = false;
    public Object tag;
    public AMapLocation lastLocation;

    public LocationManager() {
        initClient();
    }

    /**
     * Java runs field initializers before the constructor body, so this listener already exists
     * when initClient registers it. Stopping on every callback makes locating one-shot.
     */
    public AMapLocationListener locationListener = aMapLocation -> {
        client.stopLocation();
        if (getListenerList().isEmpty()) {
            lastLocation = aMapLocation;
        } else {
            dispatchLocation(aMapLocation);
        }
    };

    private void dispatchLocation(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 means success; any other code goes to listeners as
            // onLocationError with the code and message.
            if (aMapLocation.getErrorCode() == 0) {
                String address = aMapLocation.getAddress();
                double longitude = aMapLocation.getLongitude();
                double latitude = aMapLocation.getLatitude();
                String adCode = aMapLocation.getAdCode();
                UtilsMMkv.putString(CURRENT_CITY_KEY, aMapLocation.getCity());
                String district = aMapLocation.getDistrict();
                String poiName = aMapLocation.getPoiName();
                LocationBean bean = new LocationBean();
                bean.setAdCode(adCode);
                bean.setLatitude(latitude);
                bean.setLongitude(longitude);
                // The bean's address is the district followed by the POI name, not the full
                // address string, which is only logged.
                bean.setAddress(district + poiName);
                bean.setDistrict(aMapLocation.getDistrict());

                String result = "当前位置: " + address + "\n经度为：" + longitude + "\n纬度为：" + latitude;
                UtilsLog.logD(TAG, result + "");
                if (Objects.equals(getTag(), SplashActivity.class.getName())) {
                    setLocating(true);
                }
                notifyListener(listener -> listener.onLocationFound(bean));
            } else {
                String error = "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo();
                UtilsLog.logD(TAG, error + "");
                notifyListener(listener -> listener.onLocationError(error));
            }
        } else {
            notifyListener(listener -> listener.onLocationError("aMapLocation == null"));
        }
    }


    private void initClient() {
        // The client is built once per lifetime. After destroy nulls it, the next restartLocating
        // builds a fresh one.
        if (client == null) {
            client = new AMapLocationClient(PullFactory.getApplication());
            client.setLocationListener(locationListener);
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            /**
             * 设置不允许模拟位置
             */
            mLocationOption.setMockEnable(false);
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            client.setLocationOption(mLocationOption);
        }
    }

    @Override
    public void restartLocating() {
        initClient();
        // Stopping first ends any request still running before the new one starts.
        client.stopLocation();
        client.startLocation();
    }

    @Override
    public boolean isLocating() {
        return locating;
    }

    @Override
    public String getCurrentCity() {
        return UtilsMMkv.getString(CURRENT_CITY_KEY);
    }

    @Override
    public void stopLocating() {
        if (client != null) {
            client.stopLocation();
        }
    }

    @Override
    public void setLocating(boolean locating) {
        this.locating = locating;
    }

    @Override
    public void destroy() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public boolean needsLocation() {
        List<Area> cities = PullFactory.getInstance().createInstance(CityManager.class).getCities();
        // True unless the first saved city is present and is not the located one. Example: no
        // cities, a null first entry, or a first entry with isLocation true all give true.
        return  !(cities != null && cities.size() > 0 && cities.get(0) != null && !cities.get(0).isLocation());
    }

    @Override
    public void addListener(LocationListener listener) {
        super.addListener(listener);
        // Replays a fix that came in with no listeners, then clears it so it is delivered only
        // once.
        if (lastLocation != null) {
            dispatchLocation(lastLocation);
            lastLocation = null;
        }
    }

}
