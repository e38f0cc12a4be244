/*
 * Builds a life-index card. populate sets one fixed icon, a content line of UV and dressing
 * descriptions, and a detail line of car-washing and cold-risk descriptions, with each pair joined
 * by "@@". Each value falls back to a fixed default when its source is null or empty. The title
 * and type are constant.
 */
package app.weather.card;

import android.content.Context;

import app.pull.PullFactory;

import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.RealTimeBean;

import java.util.ArrayList;
import java.util.List;

public class IndexCard implements WeatherCard {
	public List<Integer> icons;
	public String content;
	public String detail;
	public long time;
	public Area area;
	public Context context = PullFactory.getApplication();

	private String formatIndex(DailyBean daily, RealTimeBean realtime) {
		// UV comes from the realtime life index, while dressing below comes from the daily one, so
		// both beans must be non-null.
		String ultraviolet = "无";
		if (realtime.getLife_index() != null && realtime.getLife_index().getUltraviolet() != null) {
			ultraviolet = realtime.getLife_index().getUltraviolet().getDesc();
		}

		DailyBean.LifeIndexBean lifeIndex = daily.getLife_index();
		String dressing = "热";
		// Only the first dressing entry is used; for example, a missing or empty list yields
		// "紫外线：<uv>@@穿衣：热".
		if (lifeIndex != null && lifeIndex.getDressing() != null && lifeIndex.getDressing().size() > 0) {
			dressing = lifeIndex.getDressing().get(0).getDesc();
		}
		return "紫外线" + "：" + ultraviolet + "@@" + "穿衣" + "：" + dressing;
	}

	/**
	 * Detail line in the same "@@" form, taking the first car-washing and cold-risk entries.
	 */
	private String getWashColdSummary(DailyBean daily) {
		String washCar = "适宜";
		String coldRisk = "易发";
		DailyBean.LifeIndexBean lifeIndex = daily.getLife_index();
		// With lifeIndex null both initial defaults stand; otherwise each ternary reapplies the
		// same default for a null or empty list.
		if (lifeIndex != null) {
			washCar = lifeIndex.getCarWashing() != null && lifeIndex.getCarWashing().size() > 0 ? lifeIndex.getCarWashing().get(0).getDesc() : "适宜";
			coldRisk = lifeIndex.getColdRisk() != null && lifeIndex.getColdRisk().size() > 0 ? lifeIndex.getColdRisk().get(0).getDesc() : "易发";
		}
		return "洗车" + "：" + washCar + "@@" + "感冒" + "：" + coldRisk;
	}

	@Override
	public void populate(DailyBean daily, RealTimeBean realTime, Area area, long updateTime) {
		this.icons = new ArrayList<>();
		this.icons.add(R.drawable.ic_alert_index);
		this.content = formatIndex(daily, realTime);
		this.detail = getWashColdSummary(daily);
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
		return context.getString(R.string.title_index);
	}

	@Override
	public long getTime() {
		return time;
	}

	@Override
	public int getType() {
		// Returns the same type value, 15, as DayForecastCard.
		return 15;
	}
}
