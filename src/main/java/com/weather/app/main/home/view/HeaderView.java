/*
 * Header of the home screen that shows current temperature, sky condition, wind, humidity, air
 * quality, up to three alert badges and a voice button. bindWeather is the entry point: it stores
 * the area, fills the texts and air quality from the real-time data, and sets up text-to-speech.
 * It then fills the alert badges. State is shared between these steps: bindRealTime sets
 * qualityText and toggleVoice reads it along with area when building the spoken text. Clicks on
 * the quality and alert views go to one child listener, and the ad containers are exposed through
 * getters for other code to fill.
 */
package com.weather.app.main.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.weather.app.R;
import com.weather.app.bean.AlertBean;
import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.RealTimeBean;
import com.weather.app.core.config.intf.IConfig;
import com.weather.app.core.voice.TextToSpeechMgr;

import app.analytics4.MainPageStats;
import app.pull.PullFactory;
import app.weather.Skycon;
import app.strategy.AdStrategy;
import app.utils.AirQualityText;
import app.utils.ElleVelUtils;
import app.utils.PrefsHelper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * Home header view containing real-time weather info, alerts, and air quality.
 */
public class HeaderView extends FrameLayout {

    @BindView(R.id.tv_quality)
    public TextView tvQuality;
    @BindView(R.id.tv_alert)
    public TextView tvAlert;
    @BindView(R.id.tv_alert2)
    public TextView tvAlert2;
    @BindView(R.id.tv_alert3)
    public TextView tvAlert3;
    @BindView(R.id.ll_alert)
    public LinearLayout llAlert;
    @BindView(R.id.tv_heat)
    public TextView tvHeat;
    @BindView(R.id.iv_voice)
    public ImageView ivVoice;
    @BindView(R.id.tv_air_type)
    public TextView tvAirType;
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.ad_container_8)
    public FrameLayout adContainer8;
    @BindView(R.id.fl_ad_left)
    public CardView flAdLeft;
    @BindView(R.id.cl_home)
    public ConstraintLayout clHome;

    /**
     * Looked up with plain findViewById rather than bound, so it is null when the chosen layout
     * has no fl_fox_wall2.
     */
    public ViewGroup /* fl_fox_wall2 */ foxWall2Container;

    /**
     * Set by bindRealTime from the air-quality description and read by toggleVoice; it keeps its
     * last value when a later update has no air quality.
     */
    public String qualityText;

    public RealTimeBean.AirQualityBean airQuality;
    public List<AlertBean.AlertContentBean> alertContents;
    public Area area;
    /**
     * Holds the last posted icon reset so cancelVoiceReset can remove it from ivVoice's queue.
     */
    public Runnable voiceResetRunnable;

    /**
     * Receives clicks on the quality and alert views; while null, those clicks are ignored.
     */
    public OnClickListener childClickListener;

    public HeaderView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // AdStrategy.isSupported picks between two layouts, and each of them must contain every id
        // bound below or ButterKnife.bind fails.
        View.inflate(context, AdStrategy.isSupported() ? R.layout.header_home_abtest : R.layout.header_home, this);
        ButterKnife.bind(this);
        foxWall2Container = findViewById(R.id.fl_fox_wall2);
        // Runs after binding because it needs the bound text views.
        applyTextSizes();
    }

    public void setHomeMinHeight(int heightPx) {
        clHome.setMinHeight(heightPx);
    }

    public FrameLayout getAdContainer8() {
        return adContainer8;
    }

    public CardView getFlAdLeft() {
        return flAdLeft;
    }

    public ViewGroup getFoxWall2Container() {
        return foxWall2Container;
    }

    /**
     * Remove all child views from the ad container.
     */
    public void clearAdContainer() {
        adContainer8.removeAllViews();
    }

    /**
     * Only removes a reset that has not run yet; ivVoice keeps whatever icon it shows.
     */
    public void cancelVoiceReset() {
        if (voiceResetRunnable != null) {
            ivVoice.removeCallbacks(voiceResetRunnable);
        }
    }

    /**
     * Order matters: area is stored first and bindRealTime sets qualityText before setupVoice,
     * because autoplay may call toggleVoice at once and it reads both. alert must be non-null.
     */
    public void bindWeather(LifecycleOwner lifecycleOwner, RealTimeBean realTime, DailyBean daily, AlertBean alert, Area area) {
        this.area = area;
        bindRealTime(realTime);
        setupVoice(lifecycleOwner, daily);
        setWeatherWarming(alert);
    }

    public void setupVoice(LifecycleOwner lifecycleOwner, DailyBean daily) {
        // With voice disabled the icon is hidden and no click listener is set.
        if (!AdStrategy.isVoiceEnabled()) {
            ivVoice.setVisibility(GONE);
            return;
        }
        MainPageStats.logVoiceShow();
        // Autoplay happens only when both the first-open-today flag and the config flag are true;
        // the button is wired either way.
        if (PrefsHelper.isFirstOpenToday()
                && PullFactory.getInstance().createInstance(IConfig.class).isVoiceAutoplay()) {
            toggleVoice(lifecycleOwner, daily);
            MainPageStats.logVoicePlay(true);
        }
        ivVoice.setOnClickListener(v -> {
            toggleVoice(lifecycleOwner, daily);
            MainPageStats.logVoicePlay(false);
        });
        ivVoice.setVisibility(VISIBLE);
    }

    private void toggleVoice(LifecycleOwner lifecycleOwner, DailyBean daily) {
        TextToSpeechMgr tts = TextToSpeechMgr.getInstance();
        // Works as a toggle: a tap while speaking stops playback and restores the static icon
        // instead of starting again.
        if (tts.isSpeaking()) {
            tts.stop();
            ivVoice.setImageResource(R.drawable.ic_voice);
        } else {
            String formatAddress = getArea().getFormatAddress();
            String voiceText = AirQualityText.buildVoiceText(formatAddress, daily, qualityText);
            tts.speak(lifecycleOwner, voiceText, new TextToSpeechMgr.TtsCallback() {
                @Override
                public void onStart() {
                    // Skips the update once the activity state is below CREATED, i.e. destroyed,
                    // because Glide will not load into a destroyed activity. Otherwise the
                    // animated drawable is shown, with the static icon as placeholder.
                    if (getActivity().getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) < 0) {
                        return;
                    }
                    Glide.with(getActivity()).load(R.drawable.ic_voice_anim)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_voice)).into(ivVoice);
                }

                @Override
                public void onFinished() {
                    if (getActivity().getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) < 0) {
                        return;
                    }
                    // The reset is posted to ivVoice instead of run here, so it runs on the view's
                    // thread and can be cancelled through cancelVoiceReset.
                    voiceResetRunnable = () -> ivVoice.setImageResource(R.drawable.ic_voice);
                    ivVoice.post(voiceResetRunnable);
                }
            });
        }
    }

    /**
     * Requires the view to have been inflated with a FragmentActivity context; any other context
     * makes this cast throw.
     */
    private FragmentActivity getActivity() {
        return (FragmentActivity) getContext();
    }

    private Area getArea() {
        return area;
    }

    /**
     * Takes the title and icon from the alert code, shows the icon on the start side, and makes
     * the slot visible.
     */
    private void setAlertText(TextView textView, String code) {
        String text = AirQualityText.getAlertTitle(code);
        int icon = AirQualityText.getAlertIconRes(code);
        textView.setVisibility(VISIBLE);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(textView.getContext(), icon), null, null, null);
        textView.setText(text);
    }

    public void setWeatherWarming(AlertBean alert) {
        // alert must be non-null. All three slots are made invisible rather than gone, so the row
        // keeps its space when there are fewer alerts.
        alertContents = alert.getContent();
        tvAlert.setVisibility(INVISIBLE);
        tvAlert2.setVisibility(INVISIBLE);
        tvAlert3.setVisibility(INVISIBLE);

        // Up to three alerts fill the slots in list order: with five alerts only the first three
        // show, and a null entry leaves its slot invisible.
        if (alertContents != null && alertContents.size() > 0) {
            int count = alertContents.size();

            AlertBean.AlertContentBean alertContent = alertContents.get(0);
            if (alertContent != null) {
                setAlertText(tvAlert, alertContent.getCode());
            }
            if (count >= 2) {
                alertContent = alertContents.get(1);
                if (alertContent != null) {
                    setAlertText(tvAlert2, alertContent.getCode());
                }
            }
            if (count >= 3) {
                alertContent = alertContents.get(2);
                if (alertContent != null) {
                    setAlertText(tvAlert3, alertContent.getCode());
                }
            }
        }
    }

    /**
     * realTime and its wind must be non-null, and so must the description and AQI whenever air
     * quality is present.
     */
    private void bindRealTime(RealTimeBean realTime) {
        String temperature = AirQualityText.formatTemperature(realTime.getTemperature());
        tvHeat.setText(temperature);

        String skyconText = Skycon.fromKey(realTime.getSkycon()).getDisplayText(true);
        tvAirType.setText(skyconText);

        RealTimeBean.WindBean wind = realTime.getWind();
        float windDir = wind.getDirection();
        float windSpeed = wind.getSpeed();
        String windDesc = AirQualityText.formatWindDirection(windDir);
        String windSpeedText = PullFactory.getApplication().getString(R.string.wind_speed_realtime, AirQualityText.getWindLevel(windSpeed));
        // setText resets tvInfo and the appends build e.g. the wind direction, a space, the wind
        // level in bold white, "    湿度 ", then the humidity in bold white.
        tvInfo.setText(windDesc + " ");
        SpannableString span = new SpannableString(windSpeedText);
        span.setSpan(new ForegroundColorSpan(Color.WHITE), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInfo.append(span);

        tvInfo.append("    湿度 ");
        float humidity = realTime.getHumidity();
        // The humidity is multiplied by 100 and rounded: 0.634 gives 63.
        String humidityText = getContext().getString(R.string.humidity_value, Math.round(humidity * 100));
        span = new SpannableString(humidityText);
        span.setSpan(new ForegroundColorSpan(Color.WHITE), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInfo.append(span);

        airQuality = realTime.getAir_quality();
        if (airQuality != null) {
            RealTimeBean.AirQualityBean.DescriptionBean desc = airQuality.getDescription();
            // The AQI is truncated to int, so 57.8 shows as 57 and also picks the icon for 57.
            // Every "污染" is removed from the description before the number is appended.
            int aqiValue = (int) airQuality.getAqi().getChn();
            qualityText = desc.getChn().replace("污染", "");
            tvQuality.setText(qualityText + aqiValue);
            Drawable drawable = ContextCompat.getDrawable(getContext(), AirQualityText.getAirIconRes(aqiValue));
            tvQuality.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }

    /**
     * Kept apart from setOnClickListener: this listener handles the four child views, the other
     * one handles clicks on the header itself.
     */
    public void setOnChildClickListener(OnClickListener l) {
        this.childClickListener = l;
    }

    @OnClick({R.id.tv_quality, R.id.tv_alert, R.id.tv_alert2, R.id.tv_alert3})
    public void onViewClicked(View view) {
        if (childClickListener != null) {
            childClickListener.onClick(view);
        }
    }

    /**
     * Each bound text view gets its size from a dimen resource through
     * ElleVelUtils.setScaledTextSize; the constructor calls this right after binding.
     */
    public void applyTextSizes() {
        ElleVelUtils.setScaledTextSize(tvQuality, R.dimen.wth_text_size_quality);
        ElleVelUtils.setScaledTextSize(tvAlert, R.dimen.wth_text_size_header_alert);
        ElleVelUtils.setScaledTextSize(tvAlert2, R.dimen.wth_text_size_header_alert);
        ElleVelUtils.setScaledTextSize(tvAlert3, R.dimen.wth_text_size_header_alert);
        ElleVelUtils.setScaledTextSize(tvHeat, R.dimen.wth_text_size_header_heat);
        ElleVelUtils.setScaledTextSize(tvAirType, R.dimen.wth_text_size_header_air_type);
        ElleVelUtils.setScaledTextSize(tvInfo, R.dimen.wth_text_size_header_info);
        ElleVelUtils.setScaledTextSize(tvInfo, R.dimen.wth_text_size_header_info);
    }
}
