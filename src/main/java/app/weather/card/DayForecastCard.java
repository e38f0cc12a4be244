/*
 * Builds a forecast card for one day of the daily data, chosen by the dayIndex given at
 * construction. populate fills the icon list, a sky-and-temperature content line and a
 * wind-and-humidity detail line. Each helper reads the same dayIndex position from the DailyBean
 * lists and keeps fixed defaults when a list is null or too short. The title reads today for index
 * 0 and tomorrow for anything else.
 */
package app.weather.card;

import android.content.Context;
import android.text.TextUtils;

import app.pull.PullFactory;
import app.weather.Skycon;
import app.utils.AirQualityText;

import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.RealTimeBean;
import com.weather.app.bean.SkyconBean;

import java.util.ArrayList;
import java.util.List;

public class DayForecastCard implements WeatherCard {
	public List<Integer> icons;
	public String content;
	public String detail;
	public Area area;
	public long time;
	public int dayIndex;
	public Context context = PullFactory.getApplication();

	/**
	 * dayIndex selects the element of every per-day list in DailyBean, so it must stay
	 * non-negative.
	 */
	public DayForecastCard(int dayIndex) {
		this.dayIndex = dayIndex;
	}

	private String formatWindHumidity(int dayIndex, DailyBean daily) {
		// These defaults hold when the wind list is missing or shorter than dayIndex + 1, or when
		// the day's entry or its average is null.
		float avgDirection = 20;
		float avgSpeed = 6;

		List<DailyBean.WindBean> windList = daily.getWind();
		if (windList != null && windList.size() > dayIndex) {
			DailyBean.WindBean wind = windList.get(dayIndex);
			if (wind == null || wind.getAvg() == null) {
				avgSpeed = 6;
				avgDirection = 20;
			} else {
				DailyBean.WindBean.WindValue windValue = wind.getAvg();
				avgDirection = windValue.getDirection();
				avgSpeed = windValue.getSpeed();
			}
		}
		String direction = AirQualityText.formatWindDirection(avgDirection);
		int speed = AirQualityText.getWindLevel(avgSpeed);
		String windSpeed = PullFactory.getApplication().getString(R.string.wind_speed_realtime, speed);

		// Humidity is a fraction: the default 0.65 is shown as Math.round(65.0) = 65, and a null
		// entry keeps this default.
		float avgHumidity = 0.65f;
		List<DailyBean.AvgBean> humidityList = daily.getHumidity();
		if (humidityList != null && humidityList.size() > dayIndex) {
			DailyBean.AvgBean avg = humidityList.get(dayIndex);
			if (avg != null) {
				avgHumidity = avg.getAvg();
			}
		}
		String humidity = context.getString(R.string.humidity_value, Math.round(avgHumidity * 100.0F));

		// Direction and wind-level text are joined directly, with humidity appended after a
		// Chinese label.
		return direction + windSpeed + " 湿度" + humidity;
	}

	private String formatWeatherText(int dayIndex, DailyBean daily) {
		String skyConDay = "大雨转多云";
		List<SkyconBean> skycon_08h_20h = daily.getSkycon_08h_20h();
		List<SkyconBean> skycon_20h_32h = daily.getSkycon_20h_32h();
		// Both the daytime and night lists must reach dayIndex; if either falls short, the fixed
		// default text is kept.
		if (skycon_08h_20h != null && skycon_20h_32h != null && skycon_08h_20h.size() > dayIndex && skycon_20h_32h.size() > dayIndex) {
			skyConDay = AirQualityText.getSkyconText(skycon_08h_20h.get(dayIndex), skycon_20h_32h.get(dayIndex));
		}

		String temperatureRange = "22℃~30℃";
		List<DailyBean.AvgBean> temperatures = daily.getTemperature();
		if (temperatures != null && temperatures.size() > dayIndex) {
			// The min and max of that day's entry become the range text; if the list is too short,
			// the default range stays.
			temperatureRange = AirQualityText.formatTemperatureRange(
					temperatures.get(dayIndex).getMin(),
					temperatures.get(dayIndex).getMax());
		}
		return skyConDay + " " + temperatureRange;
	}

	private List<Integer> getSkyIcons(int dayIndex, DailyBean daily) {
		List<Integer> icons = new ArrayList<>();
		int dayIconRes = R.drawable.ic_weather_baoyu;
		int nightIconRes = R.drawable.ic_weather_duoyunbaitian;
		List<SkyconBean> skycon_08h_20h = daily.getSkycon_08h_20h();
		List<SkyconBean> skycon_20h_32h = daily.getSkycon_20h_32h();
		if (skycon_08h_20h != null && skycon_08h_20h.size() > dayIndex && skycon_20h_32h != null && skycon_20h_32h.size() > dayIndex) {
			SkyconBean skyConDay = skycon_08h_20h.get(dayIndex);
			SkyconBean skyConNight = skycon_20h_32h.get(dayIndex);

			// A blank value keeps that half's default icon; otherwise Skycon.fromKey maps the key
			// to its drawable.
			if (!TextUtils.isEmpty(skyConDay.getValue())) {
				dayIconRes = Skycon.fromKey(skyConDay.getValue()).getIconRes();
			}
			if (!TextUtils.isEmpty(skyConNight.getValue())) {
				nightIconRes = Skycon.fromKey(skyConNight.getValue()).getIconRes();
			}
		}
		icons.add(dayIconRes);
		// When day and night resolve to the same drawable, only one icon is added, so the list
		// holds one or two entries.
		if (dayIconRes != nightIconRes) {
			icons.add(nightIconRes);
		}
		return icons;
	}

	@Override
	public void populate(DailyBean daily, RealTimeBean realTime, Area area, long updateTime) {
		this.icons = getSkyIcons(dayIndex, daily);
		this.content = formatWeatherText(dayIndex, daily);
		this.detail = formatWindHumidity(dayIndex, daily);
		this.area = area;
		this.time = updateTime;
	}

	@Override
	public List<Integer> getIcons() {
		return icons;
	}

	@Override
	public RealTimeBean.AirQualityBean getAirQuality() {
		return null;
	}

	@Override
	public Area getArea() {
		return area;
	}

	@Override
	public String getContent() {
		return content;
	}

	@Override
	public String getDetail() {
		return detail;
	}

	@Override
	public String getTitle() {
		// Every dayIndex other than 0 uses the tomorrow title.
		return context.getString(dayIndex == 0 ? R.string.title_today : R.string.title_tomorrow);
	}

	@Override
	public long getTime() {
		return time;
	}

	@Override
	public int getType() {
		return 15;
	}
}
