/*
 * Shows the almanac for one day and lets the user step one day back or forward. The chosen day is
 * kept in selectedDate as milliseconds, and every change goes through refreshDate. refreshDate
 * asks the AlmanacService to load that day, with results arriving through dataListener, and
 * updates the arrow buttons from the service's start and expiry limits. Separately, a network
 * reference time is fetched at start and whenever WeatherCalendarReceiver fires, and a reminder
 * shows when that time falls outside today on the device. Two banner ads are requested from the
 * mediation manager and shown once loaded; onDestroy removes the ad listener and the receiver.
 */
package com.weather.app.main.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.im.MediationMgr;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.weather.app.R;
import com.weather.app.receiver.WeatherCalendarReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.almanac.AlmanacData;
import app.almanac.AlmanacService;
import app.base2.BaseActivity2;
import app.pull.PullFactory;
import lib.weather.app.utils.CalendarUtils;
import app.utils.TimeUtils;

public class CalendarDetailActivity extends BaseActivity2 {

	/**
	 * Intent extra that carries the day to show, in epoch milliseconds; when it is absent, init
	 * uses the current time.
	 */
	public static final String EXTRA_TAG_TIME = "tag_time";

	@BindView(R.id.tv_title_date)
	public TextView mTvTitleDate;
	@BindView(R.id.tv_reminder)
	public TextView mTvReminder;
	@BindView(R.id.ll_title)
	public LinearLayout mLlTitle;
	@BindView(R.id.tv_center_date)
	public TextView mTvCenterDate;
	@BindView(R.id.iv_last_date)
	public ImageView mIvLastDate;
	@BindView(R.id.iv_next_date)
	public ImageView mIvNextDate;
	@BindView(R.id.tv_lunar_calendar)
	public TextView mTvLunarCalendar;
	@BindView(R.id.tv_good_date)
	public TextView mTvGoodDate;
	@BindView(R.id.tv_bad_date)
	public TextView mTvBadDate;
	@BindView(R.id.tv_wuxing)
	public TextView mTvWuxing;
	@BindView(R.id.tv_liuyao)
	public TextView mTvLiuyao;
	@BindView(R.id.tv_xingxiu)
	public TextView mTvXingxiu;
	@BindView(R.id.tv_yuexiang)
	public TextView mTvYueXiang;
	@BindView(R.id.tv_xishen)
	public TextView mTvXishen;
	@BindView(R.id.tv_fushen)
	public TextView mTvFushen;
	@BindView(R.id.tv_caishen)
	public TextView mTvCaishen;
	@BindView(R.id.tv_yangguishen)
	public TextView mTvYangguishen;
	@BindView(R.id.tv_guaxiang)
	public TextView mTvGuaxiang;
	@BindView(R.id.tv_guaci)
	public TextView mTvGuaci;
	@BindView(R.id.fl_ad)
	public FrameLayout mFlAd;
	@BindView(R.id.fl_banner_container)
	public FrameLayout flBannerContainer;
	@BindView(R.id.line1)
	public View line1;
	@BindView(R.id.line2)
	public View line2;

	/**
	 * Created in requestAd; the listener is kept so that onDestroy can remove exactly the instance
	 * that was added.
	 */
	public IMediationMgr mediationMgr;
	public SimpleMediationMgrListener mediationListener;

	/**
	 * Milliseconds of the shown day, moved in whole steps of 86,400,000 ms, so the time of day
	 * from the launch value is kept.
	 */
	public long selectedDate;
	public AlmanacService calendarModel;
	/**
	 * Assigned in init before the first refreshDate, and passed to every load after that.
	 */
	public AlmanacService.AlmanacCallback dataListener;

	/**
	 * 启动界面
	 */
	public static void launch(Context context, long tagTime) {
		Intent intent = new Intent(context, CalendarDetailActivity.class);
		intent.putExtra(EXTRA_TAG_TIME, tagTime);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	private void setupStatusBar() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBigRed));
		// Lets content lay out behind the red status bar while keeping the insets stable.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
	}

	private void requestAd() {
		mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class, MediationMgr.class);
		mediationListener = new SimpleMediationMgrListener() {

			@Override
			public void onAdLoaded(IMediationConfig config, Object tag) {
				// Routes by ad key, so a banner that finishes loading later is shown in its own
				// container as soon as it is ready.
				if ("view_calendar_banner1".equals(config.getAdKey())) {
					showBannerOne();
				} else if ("view_calendar_banner2".equals(config.getAdKey())) {
					showBannerTwo();
				}
			}

			@Override
			public void onAdImpression(IMediationConfig config, Object tag) {
				// The divider line for each banner appears only once that ad has been seen, and
				// hides again when the ad is closed.
				if ("view_calendar_banner1".equals(config.getAdKey())) {
					line1.setVisibility(View.VISIBLE);
				} else if ("view_calendar_banner2".equals(config.getAdKey())) {
					line2.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onAdClosed(IMediationConfig config, Object tag) {
				if ("view_calendar_banner1".equals(config.getAdKey())) {
					line1.setVisibility(View.GONE);
				} else if ("view_calendar_banner2".equals(config.getAdKey())) {
					line2.setVisibility(View.GONE);
				}
			}

		};
		mediationMgr.addListener(mediationListener);
		mediationMgr.requestAdAsync("view_calendar_banner1", "calendar_create");
		mediationMgr.requestAdAsync("view_calendar_banner2", "calendar_create");
		// Also tries both banners right away. The show methods do nothing unless an ad is already
		// loaded, so an ad that is ready at this point is shown without waiting for onAdLoaded.
		showBannerOne();
		showBannerTwo();
	}

	private void refreshDate() {
		// Trigger the load for the new date
		calendarModel.loadForDate(new Date(selectedDate), dataListener);
		// Runs without waiting for the load, so the arrows reflect the new date at once.
		updateNavButtons();
	}

	private void updateNavButtons() {
		// Returns early when the arrow views are not bound.
		if (mIvLastDate == null || mIvNextDate == null) {
			return;
		}
		// The previous arrow is enabled only while the service reports the date as after its start
		// limit. Otherwise it is dimmed to 0.4 alpha and made unclickable, which stops further
		// backward steps.
		if (calendarModel.isAfterStart(selectedDate)) {
			mIvLastDate.setAlpha(1f);
			mIvLastDate.setClickable(true);
		} else {
			mIvLastDate.setAlpha(0.4f);
			mIvLastDate.setClickable(false);
		}

		// The next arrow follows the same rule against the service's expiry limit.
		if (calendarModel.isBeforeExpiry(selectedDate)) {
			mIvNextDate.setAlpha(1f);
			mIvNextDate.setClickable(true);
		} else {
			mIvNextDate.setAlpha(0.4f);
			mIvNextDate.setClickable(false);
		}
	}

	/**
	 * Shows the reminder when the reference time lies outside the day
	 * starting at TimeUtils.startOfToday(), hides it otherwise.
	 */
	private void updateReminder(long referenceTime) {
		if (mTvReminder == null) {
			return;
		}
		long deviceTime = TimeUtils.startOfToday();
		long spaceTime = 86400000L;
		// Example: with today's start at T, a reference time of T + 90,000,000 lies beyond T +
		// 86,400,000 and shows the reminder. T + 3,600,000 hides it, and exactly T + 86,400,000
		// still counts as inside.
		if (deviceTime + spaceTime < referenceTime || deviceTime > referenceTime) {
			mTvReminder.setVisibility(View.VISIBLE);
		} else {
			mTvReminder.setVisibility(View.GONE);
		}
	}

	private void showBannerOne() {
		// Shows only a loaded ad; the bundle maps each network key to the layout used to render
		// it.
		if (mediationMgr.isAdLoaded("view_calendar_banner1")) {
			flBannerContainer.setVisibility(View.VISIBLE);
			Bundle bundle = new Bundle();
			bundle.putInt("gdt", R.layout.layout_gdt_native_banner_calendar);//广点通
			bundle.putInt("ks", R.layout.layout_gdt_native_banner_calendar);//快手
			bundle.putInt("tt", R.layout.custom_tt_native_banner);//今日TT
			mediationMgr.showAdView("view_calendar_banner1", flBannerContainer, bundle);
		}
	}

	private void showBannerTwo() {
		if (mediationMgr.isAdLoaded("view_calendar_banner2")) {
			mediationMgr.showAdView("view_calendar_banner2", mFlAd);
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_calendar_detail;
	}

	@Override
	public void init() {
		setupStatusBar();

		// Step 1: read the requested date (defaults to now when not specified)
		selectedDate = getIntent().getLongExtra(EXTRA_TAG_TIME, System.currentTimeMillis());

		// Step 2: obtain the module from the factory
		calendarModel = PullFactory.getInstance()
				.createInstance(AlmanacService.class);

		// Step 3: request the reference time for the reminder prompt
		calendarModel.fetchNetworkTime(this::updateReminder);

		// Step 4: subscribe to data loading callback
		dataListener = new AlmanacService.AlmanacCallback() {
			@Override
			public void onLoaded(AlmanacData data) {
				bindCalendarData(data);
			}

			@Override
			public void onError(String message) {
				// An error after unbinding returns early; otherwise the dates, title included,
				// are formatted locally from selectedDate.
				if (mTvCenterDate == null) {
					return;
				}
				// Locale.ENGLISH keeps the digits ASCII whatever the device language is.
				mTvTitleDate.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.ENGLISH).format(new Date(selectedDate)));
				mTvLunarCalendar.setText(CalendarUtils.formatLunar(selectedDate));
				mTvCenterDate.setText(CalendarUtils.formatDate(selectedDate));
			}
		};

		// Step 5: trigger the initial load which also updates the navigation buttons
		refreshDate();

		requestAd();
		WeatherCalendarReceiver.register(this, () -> {
			// Re-check the reminder when the receiver fires
			if (calendarModel != null) {
				calendarModel.fetchNetworkTime(this::updateReminder);
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// mediationMgr stays null if requestAd never ran, so the removal is guarded.
		if (mediationMgr != null) {
			mediationMgr.removeListener(mediationListener);
		}
		WeatherCalendarReceiver.unregister(this);
	}

	@OnClick({R.id.ll_title, R.id.iv_last_date, R.id.iv_next_date, R.id.iv_close})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_title:
				// The system date settings open from the title only while the reminder is showing.
				if (mTvReminder.getVisibility() == View.VISIBLE) {
					startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
				}
				break;
			case R.id.iv_last_date:
				// Steps back one day; refreshDate then reloads the data and checks again whether
				// the arrows stay enabled.
				selectedDate -= 86400000L;
				refreshDate();
				break;
			case R.id.iv_next_date:
				selectedDate += 86400000L;
				refreshDate();
				break;
			case R.id.iv_close:
				finish();
				break;
			default:
				break;
		}
	}

	private void bindCalendarData(AlmanacData data) {
		// A null result, or a call after unbind, leaves the screen as it was.
		if (data == null || mTvTitleDate == null) {
			return;
		}
		// The parts are joined with no separator, so any year, month and day markers must come
		// from the values themselves.
		String titlePrefix = data.getSolarYear() + data.getSolarMonth() + data.getSolarDay();
		mTvTitleDate.setText(titlePrefix);

		String centerDate = data.getLunarMonth() + data.getLunarDay();
		mTvCenterDate.setText(centerDate);

		// Builds the lunar year with the zodiac in full-width parentheses, followed by the month
		// and day pillars, each with its unit character.
		String lunarDate = data.getLunarYear()
				+ "（" + data.getZodiac() + "）年  "
				+ data.getMonthPillar() + "月  "
				+ data.getDayPillar() + "日";
		mTvLunarCalendar.setText(lunarDate);

		mTvGoodDate.setText(data.getDayYi());
		mTvBadDate.setText(data.getDayAvoid());
		mTvWuxing.setText(data.getDayPillarNayin());
		mTvLiuyao.setText(data.getSixYao());
		mTvXingxiu.setText(data.getStarLodging());
		mTvYueXiang.setText(data.getMoonPhaseName());
		mTvXishen.setText(data.getJoyGod());
		mTvFushen.setText(data.getFortuneGod());
		mTvCaishen.setText(data.getWealthGod());
		mTvYangguishen.setText(data.getYangNobleGod());
		mTvGuaxiang.setText(data.getTodayLuckType());
		mTvGuaci.setText(data.getTodayDescription());
	}

	public String formatTodayTitle() {
		// Uses the same pattern and locale as the title on the error path, but applied to the
		// current time instead of selectedDate.
		SimpleDateFormat titleFmt = new SimpleDateFormat("yyyy年MM月dd日", Locale.ENGLISH);
		return titleFmt.format(new Date(System.currentTimeMillis()));
	}
}
