/*
 * Maps an index to AQI display data: three methods look the index up in string-array resources of
 * the application returned by PullFactory, and one maps it to a drawable. The methods keep no
 * state of their own, so callers may use them in any order.
 */
package app.weather.aqi;

import cm.lib.core.im.CMObserverIntelligence;

import app.pull.PullFactory;

import com.weather.app.R;

public class AqiPresenter extends CMObserverIntelligence<AqiProvider.AqiObserver> implements AqiProvider {

	@Override
	public String getSourceContent(int index) {
		// An out-of-range index or any failed lookup is caught and logged, leaving the empty
		// string as the result.
		String result = "";
		try {
			result = PullFactory.getApplication().getResources().getStringArray(R.array.aqi_source_contents)[index];
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		return result;
	}

	@Override
	public String getAqiTitle(int index) {
		String result = "";
		try {
			result = PullFactory.getApplication().getResources().getStringArray(R.array.aqi_titles)[index];
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		return result;
	}

	@Override
	public int getIconRes(int index) {
		int res;
		// Indices 0 to 5 pick the drawables named pm2_5, pm10, so2, no2, co and o3; any other
		// index, negatives included, falls back to pm2_5.
		switch (index) {
			case 0:
				res = R.drawable.img_pm2_5;
				break;
			case 1:
				res = R.drawable.img_pm10;
				break;
			case 2:
				res = R.drawable.img_so2;
				break;
			case 3:
				res = R.drawable.img_no2;
				break;
			case 4:
				res = R.drawable.img_co;
				break;
			case 5:
				res = R.drawable.img_o3;
				break;
			default:
				res = R.drawable.img_pm2_5;
		}
		return res;
	}

	@Override
	public String getHealthContent(int index) {
		// Unlike the other two lookups, a failure here returns null rather than an empty string.
		String result = null;
		try {
			result = PullFactory.getApplication().getResources().getStringArray(R.array.aqi_health_contents)[index];
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		return result;
	}
}
