/*
 * Holds the latest daily, real-time and hourly forecast data as LiveData for observers. Each post
 * method uses postValue, so it can be called from a background thread. The value reaches observers
 * later, on the main thread, and if several posts arrive before then, only the last one is
 * delivered.
 */
package app.weather.home;

import android.app.Application;

import com.weather.app.bean.DailyBean;
import com.weather.app.bean.HourlyBean;
import com.weather.app.bean.RealTimeBean;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

public class HomeViewModel extends AndroidViewModel {

    public final MutableLiveData<DailyBean> dailyData = new MutableLiveData<>();
    public final MutableLiveData<RealTimeBean> realTimeData = new MutableLiveData<>();
    public final MutableLiveData<HourlyBean> hourlyData = new MutableLiveData<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public void postDaily(DailyBean daily) {
        dailyData.postValue(daily);
    }

    public void postHourly(HourlyBean hourly) {
        hourlyData.postValue(hourly);
    }

    public void postRealTime(RealTimeBean realTime) {
        realTimeData.postValue(realTime);
    }
}
