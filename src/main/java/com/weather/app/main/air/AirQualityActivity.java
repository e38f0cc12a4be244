/*
 * Shows air-quality details for one area: start() packs the air-quality bean, the area and the
 * server time into the intent. init reads them back and paints the index, category, six pollutant
 * values and publish time. The category text selects a level from 0 to 4 that drives the screen
 * colors, animation, suggestion text and icon. Pulling to refresh re-requests weather for source 3
 * and a new ad, and only source-3 results replace the shown data. An ad under key "view_aqi" is
 * shown in flAd when loaded, and onDestroy releases it and detaches both listeners.
 */
package com.weather.app.main.air;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base2.BaseActivity2;
import app.analytics4.AqiStats;
import app.pull.PullFactory;
import app.utils.AppUtil;
import app.weather.WeatherNotifier;
import app.weather.WeatherService;

import butterknife.BindView;
import butterknife.OnClick;

import cm.logic.utils.DateUtil;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;
import cm.tt.cmmediationchina.core.in.IMediationMgrListener;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.weather.app.R;
import com.weather.app.bean.AlertBean;
import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.HourlyBean;
import com.weather.app.bean.MinutelyBean;
import com.weather.app.bean.RealTimeBean;
import com.weather.app.main.aqi.AQIDescriptionActivity;
import com.weather.app.view.MyToolbar;

public class AirQualityActivity extends BaseActivity2 {

	/**
	 * Extra keys shared by start() and init; the bean and the area travel as Serializable extras.
	 */
	public static final String EXTRA_AIR_QUALITY_BEAN = "air_quality_bean";
	public static final String EXTRA_AREA_BEAN = "area_bean";
	public static final String EXTRA_SERVER_TIME = "server_time";
	@BindView(R.id.ll_root) public LinearLayout llRoot;
	@BindView(R.id.my_toolbar) public MyToolbar myToolbar;
	@BindView(R.id.refresh_layout) public SmartRefreshLayout refreshLayout;
	@BindView(R.id.fresh_header) public ClassicsHeader freshHeader;
	@BindView(R.id.rl_header) public RelativeLayout rlHeader;
	@BindView(R.id.tv_quality_num) public TextView tvQualityNum;
	@BindView(R.id.tv_quality) public TextView tvQuality;
	@BindView(R.id.tv_publish_time) public TextView tvPublishTime;
	@BindView(R.id.tv_pm25) public TextView tvPm25;
	@BindView(R.id.tv_pm10) public TextView tvPm10;
	@BindView(R.id.tv_so2) public TextView tvSo2;
	@BindView(R.id.tv_no2) public TextView tvNo2;
	@BindView(R.id.tv_co) public TextView tvCo;
	@BindView(R.id.tv_o3) public TextView tvO3;

	@BindView(R.id.iv_suggest) public ImageView ivSuggest;
	@BindView(R.id.fl_ad) public FrameLayout flAd;
	@BindView(R.id.ll_ad) public View llAd;
	@BindView(R.id.tv_exercise) public TextView tvExercise;
	@BindView(R.id.tv_conditioner) public TextView tvConditioner;
	@BindView(R.id.tv_suggest_air) public TextView tvSuggestAir;
	@BindView(R.id.tv_suggest_allergy) public TextView tvSuggestAllergy;
	@BindView(R.id.tv_suggest) public TextView tvSuggest;
	@BindView(R.id.ll_toolbar) public LinearLayout llToolbar;

	@BindView(R.id.lottie_view) public LottieAnimationView lottieView;

	public RealTimeBean.AirQualityBean airQuality;
	/**
	 * Server time in seconds; showPublishTime multiplies it by 1000 before formatting.
	 */
	public long serverTime;

	public Area area;
	public WeatherService weatherRequest;        //天气数据请求
	public WeatherService.WeatherObserver weatherListener;    //天气数据回调

	/**
	 * Indexed by the 0–4 level chosen in applyAirLevel, from the best air to the worst; the icon
	 * array below uses the same index.
	 */
	public int[] levelColors = {
			R.color.colorAirExcellent, R.color.colorAirGood,
			R.color.colorAirPollution1, R.color.colorAirPollution2, R.color.colorAirPollution3
	};

	public int[] levelIcons = {
			R.drawable.ic_air_suggest_1,
			R.drawable.ic_air_suggest_2,
			R.drawable.ic_air_suggest_3,
			R.drawable.ic_air_suggest_4,
			R.drawable.ic_air_suggest_5
	};

	public IMediationMgr mediationMgr;
	public IMediationMgrListener mediationListener;

	/**
	 * Creates the ad manager, registers a listener that reacts only to the "view_aqi" key, then
	 * asks for the first ad. The listener is added before requestAd so it is already in place when
	 * the load result arrives.
	 */
	private void initMediation() {
		mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
		mediationListener = new SimpleMediationMgrListener() {
			@Override
			public void onAdLoaded(IMediationConfig iMediationConfig, Object tag) {
				String adKey = iMediationConfig.getAdKey();
				if (TextUtils.equals(adKey, "view_aqi")) {
					// The ad container is revealed only when the ad actually loads and is hidden
					// again when it closes.
					llAd.setVisibility(View.VISIBLE);
					mediationMgr.showAdView(adKey, flAd);
				}
			}

			@Override
			public void onAdClosed(IMediationConfig iMediationConfig, Object tag) {
				if (TextUtils.equals(iMediationConfig.getAdKey(), "view_aqi")) {
					llAd.setVisibility(View.GONE);
				}
			}
		};
		mediationMgr.addListener(mediationListener);

		requestAd();
	}

	private void initWeatherRequest() {
		weatherRequest = PullFactory.getInstance().createInstance(WeatherService.class);
		weatherListener = new WeatherService.WeatherObserver() {

			@Override
			public void onWeatherLoaded(double longitude, double latitude, HourlyBean hourlyBean, DailyBean dailyBean,
										AlertBean alertBean, MinutelyBean minutelyBean, RealTimeBean realTimeBean, long serverTime, int source) {
				// Only results for source 3, the one refreshData requests, replace the shown data;
				// results for other sources still reach refreshLayout.finishRefresh() below.
				if (realTimeBean != null && (source == 3)) {
					airQuality = realTimeBean.getAir_quality();
					AirQualityActivity.this.serverTime = serverTime;
					showAirQuality();
					showPublishTime();
				}

				refreshLayout.finishRefresh();
			}

			@Override
			public void onError(int code, String reason) {
				refreshLayout.finishRefresh();
			}

			// The per-part callbacks forward to WeatherNotifier with this observer itself, not the
			// activity, as the first argument.
			@Override
			public void onDailyLoaded(double longitude, double latitude, DailyBean dailyBean) {
				WeatherNotifier.notifyDaily(this, longitude, latitude, dailyBean);
			}

			@Override
			public void onRealtimeLoaded(double longitude, double latitude, RealTimeBean realtime) {
				WeatherNotifier.notifyRealtime(this, longitude, latitude, realtime);
			}

			@Override
			public void onMinutelyLoaded(double longitude, double latitude, MinutelyBean minutelyBean) {
				WeatherNotifier.notifyMinutely(this, longitude, latitude, minutelyBean);
			}

			@Override
			public void onHourlyLoaded(double longitude, double latitude, HourlyBean hourlyBean) {
				WeatherNotifier.notifyHourly(this, longitude, latitude, hourlyBean);
			}
		};
		weatherRequest.addListener(weatherListener);
	}

	private void requestAd() {
		mediationMgr.requestAdAsync("view_aqi", "aqi_creat");
	}

	/**
	 * Without an area no request is made, and refreshLayout.finishRefresh() is called straight away, the same
	 * call made after a load or an error.
	 */
	private void refreshData() {
		if (area != null) {
			weatherRequest.requestWeatherForSource(area, 3);
		} else {
			refreshLayout.finishRefresh();
		}
	}


	/**
	 * A null bean leaves all views as they were. Each pollutant is rounded to a whole number, so
	 * 35.6 shows as "36", and the color level is applied only when a description is present.
	 */
	private void showAirQuality() {
		if (airQuality != null) {
			RealTimeBean.AirQualityBean.AqiBean aqi = airQuality.getAqi();
			if (aqi != null) {
				tvQualityNum.setText(String.valueOf(Math.round(aqi.getChn())));
			}

			RealTimeBean.AirQualityBean.DescriptionBean description = airQuality.getDescription();
			if (description != null) {
				String qualityNum = description.getChn();
				tvQuality.setText(qualityNum);
				applyAirLevel(qualityNum);
			}

			tvPm25.setText(String.valueOf(Math.round(airQuality.getPm25())));
			tvPm10.setText(String.valueOf(Math.round(airQuality.getPm10())));
			tvSo2.setText(String.valueOf(Math.round(airQuality.getSo2())));
			tvNo2.setText(String.valueOf(Math.round(airQuality.getNo2())));
			tvCo.setText(String.valueOf(Math.round(airQuality.getCo())));
			tvO3.setText(String.valueOf(Math.round(airQuality.getO3())));
		}
	}


	/**
	 * Maps the category text to a level: four fixed labels give 0 to 3, and anything else,
	 * including null, gives 4, the last slot of both arrays.
	 */
	private void applyAirLevel(String level) {
		int index;
		if (TextUtils.equals(level, "\u4f18")) {
			index = 0;
		} else if (TextUtils.equals(level, "\u826f")) {
			index = 1;
		} else if (TextUtils.equals(level, "\u8f7b\u5ea6\u6c61\u67d3")) {
			index = 2;
		} else if (TextUtils.equals(level, "\u4e2d\u5ea6\u6c61\u67d3")) {
			index = 3;
		} else {
			index = 4;
		}
		// One color is applied to the page background, the toolbar, the refresh header, the header
		// block and all six pollutant values.
		int levelColor = getResources().getColor(levelColors[index]);
		llRoot.setBackgroundColor(levelColor);
		llToolbar.setBackgroundColor(levelColor);

		freshHeader.setBackgroundColor(levelColor);
		rlHeader.setBackgroundColor(levelColor);

		tvPm25.setTextColor(levelColor);
		tvPm10.setTextColor(levelColor);
		tvSo2.setTextColor(levelColor);
		tvNo2.setTextColor(levelColor);
		tvCo.setTextColor(levelColor);
		tvO3.setTextColor(levelColor);

		lottieView.pauseAnimation();
		// Levels 0 and 1 have their own animation folders, while 2 to 4 share air_pollution; level
		// 1, for example, loads anim/air_good/data.json with images from anim/air_good/images.
		String file;
		if (index == 0) {
			file = "air_excellent";
		} else if (index == 1) {
			file = "air_good";
		} else {
			file = "air_pollution";
		}
		lottieView.setImageAssetsFolder("anim/" + file + "/images");
		lottieView.setAnimation("anim/" + file + "/data.json");
		lottieView.playAnimation();

		String[] desArray = getResources().getStringArray(R.array.air_quality_suggest);
		// The suggestion text changes only if the string array has an entry for this level;
		// otherwise the previous text stays.
		if (index < desArray.length) {
			tvSuggest.setText(desArray[index]);
		}

		ivSuggest.setImageResource(levelIcons[index]);
	}

	@SuppressLint("SetTextI18n")
	private void showPublishTime() {
		// With the default 0 from a missing extra, this formats time 0, not the current time.
		String publishHourMinute = DateUtil.getHourMinuteStr(serverTime * 1000);
		tvPublishTime.setText(publishHourMinute + "\u53d1\u5e03");
	}

	private void showTitle() {
		if (area != null) {
			// The quality_title format string receives the district name.
			myToolbar.setTitle(String.format(getString(R.string.quality_title), area.getDistrict()));
		}
	}

	/**
	 * A null context is ignored. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which Android
	 * requires when starting an activity from outside one.
	 */
	public static void start(Context context, RealTimeBean.AirQualityBean airQuality, Area area, long serverTime) {
		if (context == null) {
			return;
		}
		Intent intent = new Intent(context, AirQualityActivity.class);
		intent.putExtra(EXTRA_AIR_QUALITY_BEAN, airQuality);
		intent.putExtra(EXTRA_AREA_BEAN, area);
		intent.putExtra(EXTRA_SERVER_TIME, serverTime);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_air_quality;
	}

	@Override
	public void init() {
		// The ad and weather listeners are set up before the intent data is shown, so a later
		// refresh has an observer to report to.
		AppUtil.setTransparentStatusBar(this);
		initMediation();
		initWeatherRequest();

		if (getIntent() != null) {
			serverTime = getIntent().getLongExtra(EXTRA_SERVER_TIME, 0);
			// The casts require the sender to have put exactly these types; a missing extra yields
			// null, which showTitle and showAirQuality both tolerate.
			airQuality = (RealTimeBean.AirQualityBean) getIntent().getSerializableExtra(EXTRA_AIR_QUALITY_BEAN);
			area = (Area) getIntent().getSerializableExtra(EXTRA_AREA_BEAN);
			showTitle();
			showAirQuality();
			showPublishTime();
		}

		// Each pull reloads both the weather data and the ad.
		refreshLayout.setOnRefreshListener(refreshLayout -> {
			refreshData();
			requestAd();
		});

		// Logs one show event per init.
		AqiStats.logAqiShow();
	}

	@Override
	public void onDestroy() {
		// The ad is released and both listeners removed before super.onDestroy, detaching this
		// activity's callbacks from both managers.
		if (mediationMgr != null) {
			mediationMgr.releaseAd("view_aqi");
			mediationMgr.removeListener(mediationListener);
		}
		if (weatherRequest != null) {
			weatherRequest.removeListener(weatherListener);
		}
		super.onDestroy();
	}

	@OnClick({R.id.rl_pm25, R.id.rl_pm10, R.id.rl_co, R.id.rl_no2, R.id.rl_o3, R.id.rl_so2})
	public void onViewClicked(View view) {
		// Rows map to indices 0–5 in the order PM2.5, PM10, SO2, NO2, CO, O3; the same number goes
		// to AqiStats as a string and to AQIDescriptionActivity as an int.
		switch (view.getId()) {
			case R.id.rl_pm25:
				AqiStats.logAqiClick("0");
				AQIDescriptionActivity.launch(this, 0);
				break;
			case R.id.rl_pm10:
				AqiStats.logAqiClick("1");
				AQIDescriptionActivity.launch(this, 1);
				break;
			case R.id.rl_so2:
				AqiStats.logAqiClick("2");
				AQIDescriptionActivity.launch(this, 2);
				break;
			case R.id.rl_no2:
				AqiStats.logAqiClick("3");
				AQIDescriptionActivity.launch(this, 3);
				break;
			case R.id.rl_co:
				AqiStats.logAqiClick("4");
				AQIDescriptionActivity.launch(this, 4);
				break;
			case R.id.rl_o3:
				AqiStats.logAqiClick("5");
				AQIDescriptionActivity.launch(this, 5);
				break;
		}
	}
}
