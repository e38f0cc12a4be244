/*
 * Shows the detail page for one day of a 15-day forecast, chosen by the position argument: sky,
 * temperature range, comfort, sun times, indicator cards, 24 hourly items, air quality, almanac
 * text and a banner ad. Weather data comes from a HomeViewModel taken from the activity's
 * ViewModelStore, so every page reads the same daily and hourly data and differs only in the index
 * it reads. Position 0 uses real-time values where later days use daily figures. Only the page the
 * hosting activity reports as selected requests the banner on creation, and the ad listener is
 * attached only while the page is resumed.
 */
package com.weather.app.main.home;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cm.lib.utils.UtilsSize;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.im.MediationMgr;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.weather.app.R;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.HourlyBean;
import com.weather.app.bean.HourlyEntity;
import com.weather.app.bean.RealTimeBean;
import com.weather.app.bean.SkyconBean;
import com.weather.app.main.home.viewholder.WeatherOneDayItem;
import com.weather.app.view.AirQualityIndicatorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.pull.PullFactory;
import app.almanac.AlmanacData;
import app.almanac.AlmanacService;
import app.weather.Skycon;
import app.strategy.AdStrategy;
import app.base2.BaseFragment2;
import app.ui.forecast.KpiCard;
import app.weather.home.HomeViewModel;
import app.utils.AirQualityText;
import app.utils.TimeUtils;
import app.utils.AqiLevelUtils;
import app.utils.DateUtils2;
import app.ui.infoflow.BaiduFragmentLoader;

public class DayDetailFragment extends BaseFragment2 {
    /**
     * Implemented by the hosting activity; onCreate casts the activity to this type, so an
     * activity without it makes that cast throw ClassCastException.
     */
    public interface SelectedDayProvider {
        int getSelectedDay();
    }

    @BindView(R.id.tv_skycon)
    public TextView tvSkycon;
    @BindView(R.id.tv_temperature)
    public TextView tvTemperature;
    @BindView(R.id.tv_comfort_desc)
    public TextView tvComfortDesc;
    @BindView(R.id.tv_sun_rise)
    public TextView tvSunRise;
    @BindView(R.id.tv_sun_set)
    public TextView tvSunSet;
    @BindView(R.id.ll_calendar)
    public LinearLayout llCalendar;
    @BindView(R.id.tv_calendar_suitable)
    public TextView tvCalendarSuitable;
    @BindView(R.id.tv_calendar_taboo)
    public TextView tvCalendarTaboo;
    @BindView(R.id.tv_air_quality)
    public TextView tvAirQuality;
    @BindView(R.id.tv_air_quality_number)
    public TextView tvAirQualityNumber;
    @BindView(R.id.tv_air_suggestion)
    public TextView tvAirSuggestion;
    @BindView(R.id.air_quality_view)
    public AirQualityIndicatorView airQualityView;
    @BindView(R.id.recycler_hour)
    public RecyclerView recyclerHour;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_month_day)
    public TextView tvMonthDay;
    @BindView(R.id.fl_ad_fifteen_day_banner)
    public FrameLayout flAdBanner;

    public eu.davidea.flexibleadapter.FlexibleAdapter<WeatherOneDayItem> hourlyAdapter;
    public eu.davidea.flexibleadapter.FlexibleAdapter<KpiCard> dailyAdapter;
    public HomeViewModel viewModel;
    public IMediationMgr mediationMgr;

    /**
     * Index of the day shown, from the extra_position argument and 0 when absent. It is used
     * directly as an index into every daily list, so it must be below their size.
     */
    public int position;

    public SelectedDayProvider host;

    public DayDetailFragment() {

    }

    public static DayDetailFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("extra_position", position);
        DayDetailFragment fragment = new DayDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        // The same isOffline check in onViewCreated decides whether a child fragment is loaded
        // into the feed container, so the two results must agree for that container to exist.
        return AdStrategy.isOffline() ? R.layout.fragment_day_detail_layout : R.layout.fragment_day_detail_no_feed;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observation starts here because viewModel is assigned in onViewCreated, which runs
        // before onActivityCreated.
        observeData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("extra_position", 0);
        }
        host = ((SelectedDayProvider) getActivity());
    }

    @Override
    public void onDestroy() {
        // onPause already detaches the listener on a normal exit; the null check covers a page
        // whose view, and so whose manager, was never created.
        if (mediationMgr != null && adListener != null) {
            mediationMgr.removeListener(adListener);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediationMgr != null) {
            mediationMgr.removeListener(adListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mediationMgr is assigned in onViewCreated, which precedes onResume. Adding the listener
        // here and removing it in onPause keeps ad callbacks to the resumed page, and an ad that
        // loaded while the page was paused is shown right away.
        mediationMgr.addListener(adListener);
        if (mediationMgr.isAdLoaded("view_fifteenday_banner")) {
            showBannerAd();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(getActivity().getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(HomeViewModel.class);
        initView();
        if (AdStrategy.isOffline()) {
            BaiduFragmentLoader.showBaiduFragment(getChildFragmentManager(), R.id.fl_baidu, "fifteenday");
        }

        // Fetched after initView and the optional feed, so the requestAd call below has a manager
        // to use.
        mediationMgr = CMMediationFactory.getInstance()
                .createInstance(IMediationMgr.class, MediationMgr.class);
        requestAd();
    }

    private void requestAd() {
        // Only the page matching the activity's selected day asks for a banner when created, so
        // other pages that are created do not each fire a request.
        if (host.getSelectedDay() == position) {
            mediationMgr.requestAdAsync("view_fifteenday_banner", "fifteenday_creat");
        }
    }

    private void observeData() {
        // A daily update redraws four sections in turn; the indicator list and air quality also
        // need the real-time value and draw nothing while it is null.
        viewModel.dailyData.observe(this, dailyBean -> {
            updateDailyInfo(dailyBean);
            updateDetailList(viewModel.realTimeData.getValue(), dailyBean);
            updateCalendar(dailyBean);
            updateAirQuality(dailyBean, viewModel.realTimeData.getValue());
        });
        viewModel.hourlyData.observe(this, this::updateHourly);
    }

    private void updateAirQuality(DailyBean bean, RealTimeBean realTimeBean) {
        if (bean != null && realTimeBean != null) {
            float agv;
            // The first page shows the live AQI; any other page uses that day's daily average, so
            // position must be within the daily AQI list.
            if (position == 0) {
                agv = realTimeBean.getAir_quality().getAqi().getChn();
            } else {
                agv = bean.getAir_quality().getAqi().get(position).getAvg().getChn();
            }
            // The grade index picks the suggestion string, the grade shown by the indicator and
            // the number's colour, so it must fit both air_quality_suggest and
            // AirQualityIndicatorView.colors; an AQI of 72.5 is shown as 73.
            int gradeIndex = AqiLevelUtils.getAqiLevel(agv);
            String[] strings = getResources().getStringArray(R.array.air_quality_suggest);
            tvAirSuggestion.setText(strings[gradeIndex]);
            tvAirQuality.setText(AirQualityText.getAqiDesc(agv));
            airQualityView.setAirQualityGrade(gradeIndex, agv);
            tvAirQualityNumber.setTextColor(AirQualityIndicatorView.colors[gradeIndex]);
            tvAirQualityNumber.setText(String.valueOf(Math.round(agv)));
        }

    }

    private void updateCalendar(DailyBean bean) {
        if (bean == null) {
            return;
        }
        // The date comes from the skycon entry at this position. Formatting and the almanac lookup
        // sit inside a try, so a failure there only prints the stack trace.
        long datetime = bean.getSkycon().get(position).getDatetime();
        try {
            tvMonthDay.setText(DateUtils2.formatMonthDay(datetime));
            tvDate.setText(AirQualityText.formatDate(datetime));
            PullFactory.getInstance().createInstance(AlmanacService.class).loadForDate(new Date(datetime), new AlmanacService.AlmanacCallback() {
                @Override
                public void onLoaded(AlmanacData almanacData) {
                    // The result arrives through a callback, and the null check drops it if the
                    // bound views are no longer set.
                    if (tvCalendarSuitable != null && tvCalendarTaboo != null) {
                        tvCalendarSuitable.setText(almanacData.getDayYi());
                        tvCalendarTaboo.setText(almanacData.getDayAvoid());
                    }
                }

                @Override
                public void onError(String msg) {
                    if (tvCalendarSuitable != null && tvCalendarTaboo != null) {
                        // A failed lookup shows two dashes in place of both the suitable and the
                        // taboo text.
                        tvCalendarSuitable.setText("--");
                        tvCalendarTaboo.setText("--");
                    }
                }
            });
            llCalendar.setOnClickListener(v -> {

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateHourly(HourlyBean hourlyBean) {
        if (hourlyBean == null) {
            return;
        }
        ArrayList<WeatherOneDayItem> data = new ArrayList<>();
        List<SkyconBean> skyconBeans = hourlyBean.getSkycon();
        List<HourlyBean.TemperatureBean> temperature = hourlyBean.getTemperature();
        // Both hourly lists must be equal in length and hold exactly 15 * 24 = 360 entries, one
        // per hour over 15 days. Any other shape leaves the hourly list unchanged.
        if (skyconBeans != null && temperature != null && skyconBeans.size() == temperature.size() && skyconBeans.size() == 15 * 24) {
            if (position == 0) {
                // Today's page takes the first 24 entries as they are, starting from whatever hour
                // the list begins at.
                for (int i = 0; i < 24; i++) {
                    HourlyEntity entity = new HourlyEntity();
                    int index = this.position * 24 + i;
                    SkyconBean bean = skyconBeans.get(index);
                    HourlyBean.TemperatureBean temperatureBean = temperature.get(index);
                    entity.setDatetime(bean.getDatetime());
                    entity.setSkycon(Skycon.fromKey(bean.getValue()));
                    entity.setTemperature(temperatureBean.getValue());
                    data.add(new WeatherOneDayItem(entity));
                }
            } else {
                // Later pages skip to the hour after the first hour 23. If the list begins at
                // 14:00, then hourOfDay is 14, count is 9 and start is 10, so position 1 reads
                // indices 10 to 33. A list starting at 00:00 gives start 24, and position 14 then
                // reaches the last index, 359.
                int hourOfDay = TimeUtils.getHourOfDay(skyconBeans.get(0).getDatetime());
                int count = 23 - hourOfDay;
                int start = count + 1;
                for (int i = 0; i < 24; i++) {
                    HourlyEntity entity = new HourlyEntity();
                    int index = (this.position - 1) * 24 + i + start;
                    SkyconBean bean = skyconBeans.get(index);
                    HourlyBean.TemperatureBean temperatureBean = temperature.get(index);
                    entity.setDatetime(bean.getDatetime());
                    entity.setSkycon(Skycon.fromKey(bean.getValue()));
                    entity.setTemperature(temperatureBean.getValue());
                    data.add(new WeatherOneDayItem(entity));
                }
            }
            hourlyAdapter.updateDataSet(data);
        }
    }

    private void updateDailyInfo(DailyBean bean) {
        if (bean == null) {
            return;
        }
        // Every daily list is read at the same position, so each must hold at least position + 1
        // entries.
        SkyconBean skyConBean = bean.getSkycon().get(position);
        Skycon skycon = Skycon.fromKey(skyConBean.getValue());
        String skyconText = skycon.getDisplayText(true);
        tvSkycon.setText(skyconText);
        DailyBean.AvgBean temperature = bean.getTemperature().get(position);
        float min = temperature.getMin();
        float max = temperature.getMax();
        tvTemperature.setText(AirQualityText.formatTemperature(min) + "~" + AirQualityText.formatTemperature(max));
        // Comfort combines the day's average temperature with its minimum humidity, and the
        // returned index must fall inside the comfort_desc array.
        int comfortIndex = AirQualityText.comfortIndex(temperature.getAvg(), bean.getHumidity().get(position).getMin());
        String[] strings = getResources().getStringArray(R.array.comfort_desc);
        tvComfortDesc.setText(strings[comfortIndex]);
        List<DailyBean.AstroBean> astro = bean.getAstro();
        // Sunrise and sunset keep their previous text when the astro list is absent.
        if (astro != null) {
            DailyBean.AstroBean astroBean = astro.get(position);
            tvSunRise.setText(astroBean.getSunrise().getTime());
            tvSunSet.setText(astroBean.getSunset().getTime());
        }
    }

    private void initView() {
        hourlyAdapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null);
        recyclerHour.setAdapter(hourlyAdapter);
        dailyAdapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null);
        recyclerView.setAdapter(dailyAdapter);
        // Draws a thin vertical divider to the right of every card except each third one, to match
        // three cards per row: for adapter positions 0 to 5, dividers appear after 0, 1, 3 and 4.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            int offsetX = UtilsSize.dpToPx(getContext(), 0.5f);
            int lineLength = UtilsSize.dpToPx(viewModel.getApplication(), 20f);

            {
                paint.setColor(Color.parseColor("#99ffffff"));
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition % 3 == 2) {
                    //最右边 ，不画
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childSize = parent.getChildCount();
                for (int i = 0; i < childSize; i++) {
                    View child = parent.getChildAt(i);
                    int childAdapterPosition = parent.getChildAdapterPosition(child);
                    if (childAdapterPosition % 3 != 2) {
                        float startX = child.getRight() - offsetX;
                        // (child height - lineLength) / 2 uses integer division to centre the
                        // line: a 100 px card with a 60 px line puts the line's start 20 px below
                        // the card's top.
                        float startY = child.getTop() + (child.getHeight() - lineLength) / 2;
                        c.drawLine(startX, startY, startX, startY + lineLength, paint);
                    }
                }
            }
        });
    }

    private void updateDetailList(RealTimeBean realTimeBean, DailyBean dailyBean) {
        if (realTimeBean != null && dailyBean != null) {
            ArrayList<KpiCard> data = new ArrayList<>();
            if (position == 0) {
                // Only today's page has a felt temperature, taken from the real-time value with
                // 0.5 added before formatting. Other days show the label with no value.
                data.add(new KpiCard(AirQualityText.formatTemperature(realTimeBean.getApparent_temperature() + 0.5f), getString(R.string.somatosensory)));
            } else {
                data.add(new KpiCard(null, getString(R.string.somatosensory)));
            }
            DailyBean.AvgBean humidity = dailyBean.getHumidity().get(position);
            // Humidity is the day's maximum as a fraction, scaled to a percentage and rounded:
            // 0.634 becomes 63.
            data.add(new KpiCard(getString(R.string.humidity_value, Math.round(humidity.getMax() * 100)), getString(R.string.humidity)));


            DailyBean.AvgBean airPressure = dailyBean.getPressure().get(position);
            // The maximum pressure is divided by 100 and rounded by adding 0.5 and truncating:
            // 101325 gives 1013.25, then 1013.75, and is shown as 1013hPa.
            data.add(new KpiCard((int) (airPressure.getMax() / 100f + 0.5f) + "hPa", getString(R.string.pressure)));

            DailyBean.WindBean windBean = dailyBean.getWind().get(position);
            DailyBean.WindBean.WindValue avg = windBean.getAvg();

            String windDirection = AirQualityText.formatWindDirection(avg.getDirection());
            float windSpeed = avg.getSpeed();
            // This card puts the wind scale level in its value text and uses the wind direction as
            // its label.
            String speedText = PullFactory.getApplication().getString(R.string.wind_speed_realtime, AirQualityText.getWindLevel(windSpeed));
            data.add(new KpiCard(speedText, windDirection));

            DailyBean.LifeIndexBean.LifeValueBean lifeBean = dailyBean.getLife_index().getUltraviolet().get(position);
            data.add(new KpiCard(lifeBean.getDesc(), getString(R.string.ultraviolet)));

            DailyBean.AvgBean visibilityBean = dailyBean.getVisibility().get(position);
            // Visibility is rounded the same way, so an average of 9.6 becomes 10.
            data.add(new KpiCard((int) (visibilityBean.getAvg() + 0.5f) + "公里", getString(R.string.air_visibility)));

            dailyAdapter.updateDataSet(data);
        }
    }

    private void showBannerAd() {
        // A banner already in the container is kept. When the container is empty, the loaded ad is
        // attached and another ad is requested at once, so one is ready when the container empties
        // again.
        if (flAdBanner.getChildCount() == 0) {
            mediationMgr.showAdView("view_fifteenday_banner", flAdBanner);
            mediationMgr.requestAdAsync("view_fifteenday_banner", "fifteenday_creat");
        }
    }

    public SimpleMediationMgrListener adListener = new SimpleMediationMgrListener() {
        @Override
        public void onAdLoaded(IMediationConfig config, Object tag) {
            if ("view_fifteenday_banner".equals(config.getAdKey())) {
                showBannerAd();
            }
        }

        @Override
        public void onAdClosed(IMediationConfig config, Object tag) {
            if ("view_fifteenday_banner".equals(config.getAdKey())) {
                // Clearing the container lets the next loaded banner pass the empty-container
                // check in showBannerAd.
                flAdBanner.removeAllViews();
            }
        }

    };
}
