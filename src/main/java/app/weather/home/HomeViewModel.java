package app.weather.home;

import android.app.Application;

import com.weather.app.bean.DailyBean;
import com.weather.app.bean.HourlyBean;
import com.weather.app.bean.RealTimeBean;

import f.b.i0;
import f.s.a0;
import f.s.b;

/**
 * Holds the latest daily, real-time and hourly forecasts as observable values for the home screen.
 */
public class HomeViewModel extends b {

    public final a0<DailyBean> dailyData = new a0<>();
    public final a0<RealTimeBean> realTimeData = new a0<>();
    public final a0<HourlyBean> hourlyData = new a0<>();

    public HomeViewModel(@i0 Application application) {
        super(application);
    }

    /**
     * The post methods only hand the value to the observable holder; each one replaces the
     * previous value.
     */
    public void postDaily(DailyBean daily) {
        dailyData.n(daily);
    }

    public void postHourly(HourlyBean hourly) {
        hourlyData.n(hourly);
    }

    public void postRealTime(RealTimeBean realTime) {
        realTimeData.n(realTime);
    }
}
