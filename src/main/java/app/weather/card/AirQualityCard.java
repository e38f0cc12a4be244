/*
 * Builds the air-quality card from a realtime reading. populate maps the Chinese quality
 * description to a level from 0 to 4, which picks both the alert icon and the suggestion string.
 * It then stores the formatted text, raw bean, area and time for the getters. Apart from getTitle
 * and getType, the getters return null or zero until populate has run.
 */
package app.weather.card;

import android.content.Context;
import android.text.TextUtils;

import app.pull.PullFactory;

import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.RealTimeBean;

import java.util.ArrayList;
import java.util.List;

public class AirQualityCard implements WeatherCard {

	public List<Integer> icons;
	public String content;
	public String detail;
	public Area area;
	public long time;
	public RealTimeBean.AirQualityBean airQuality;
	public Context context = PullFactory.getApplication();

	private String formatQuality(String airQuality) {
		//airQuality is "优,良,轻度污染,中度污染,重度污染"
		return String.format("空气质量: %s", airQuality);
	}

	private String getSuggestion(int level) {
		// level comes from populate and ranges from 0 to 4, so air_quality_suggest needs at least
		// five entries.
		return context.getResources().getStringArray(R.array.air_quality_suggest)[level];
	}

	@Override
	public void populate(DailyBean daily, RealTimeBean realTime, Area area,
						 long updateTime) {
		RealTimeBean.AirQualityBean airQualityBean = realTime.getAir_quality();
		// A missing bean or description defaults to "优", which is level 0; realTime itself must be
		// non-null.
		String airQuality = airQualityBean == null || airQualityBean.getDescription() == null ? "优" : airQualityBean.getDescription().getChn();//"优,良,轻度污染,中度污染,重度污染"

		int[] resId = new int[]{R.drawable.ic_alert_air_1, R.drawable.ic_alert_air_2, R.drawable.ic_alert_air_3, R.drawable.ic_alert_air_4, R.drawable.ic_alert_air_5};
		int level;
		// Any text other than the four listed values lands at level 4; for example "中度污染" gives
		// level 3 and icon ic_alert_air_4.
		if (TextUtils.equals(airQuality, "优")) {
			level = 0;
		} else if (TextUtils.equals(airQuality, "良")) {
			level = 1;
		} else if (TextUtils.equals(airQuality, "轻度污染")) {
			level = 2;
		} else if (TextUtils.equals(airQuality, "中度污染")) {
			level = 3;
		} else {
			level = 4;
		}

		icons = new ArrayList<>();
		icons.add(resId[level]);
		this.content = formatQuality(airQuality);
		this.detail = getSuggestion(level);
		// The bean is stored as returned, so it can be null even when content fell back to "优".
		this.airQuality = realTime.getAir_quality();
		this.area = area;
		this.time = updateTime;
	}

	@Override
	public List<Integer> getIcons() {
		return icons;
	}

	@Override
	public RealTimeBean.AirQualityBean getAirQuality() {
		return airQuality;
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
		return context.getString(R.string.title_air);
	}

	@Override
	public long getTime() {
		return time;
	}

	@Override
	public int getType() {
		return 13;
	}
}
