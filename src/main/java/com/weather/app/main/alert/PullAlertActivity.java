/*
 * Shows a pulled weather alert described by a PullAlertBean passed in the launching intent.
 * readBean copies the bean from the intent in both onCreate and onNewIntent, and init then redraws
 * every view from it. The bean's scene string picks the layout: "pull_index" shows two-part lines,
 * and any other scene shows plain content lines. "pull_aqi" additionally moves the second line
 * into an air-quality block. Icons, title, location and text sizes come from the bean as well.
 */
package com.weather.app.main.alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.bean.PullAlertBean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import app.pull.PullFactory;
import app.weather.presenter.city.CityManager;
import app.alert.AlertActivity;

public class PullAlertActivity extends AlertActivity {


    /**
     * Returns silently for a null context or bean; a non-Activity context adds
     * FLAG_ACTIVITY_NEW_TASK as Android requires. The bean travels as a serializable extra under
     * "bean".
     */
    public static void start(Context context, PullAlertBean bean) {
        if (context == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(context, PullAlertActivity.class);
        intent.putExtra("bean", bean);
        if ((context instanceof Activity)) {
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Leaves the current bean in place when the extra is absent or of another type. Exceptions
     * while reading it, such as deserialization errors, are caught and printed.
     */
    private void readBean(Intent intent) {
        try {
            Serializable bean = intent.getSerializableExtra("bean");
            if (bean instanceof PullAlertBean) {
                this.bean = (PullAlertBean) bean;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new bean is read before super and init run, so the redraw uses the new intent's
        // data.
        readBean(intent);
        super.onNewIntent(intent);
        init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        readBean(getIntent());
        // Unlike the other alert screens, this one does not finish on restored state; it rebuilds
        // from the intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pull_alert);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        List<Integer> iconList = bean.getIconList();
        // Exactly two icons show the before and after pair and hide the single icon; any other
        // non-empty count shows only the single icon. An icon id of 0 means no image, so such a
        // view keeps its previous image.
        if (iconList.size() > 0) {
            llWeather.setVisibility(iconList.size() == 2 ? View.VISIBLE : View.GONE);
            ivWeather.setVisibility(iconList.size() == 2 ? View.GONE : View.VISIBLE);
            int icon = iconList.get(0);
            if (icon != 0) {
                ivWeather.setImageResource(icon);
                ivWeatherBefore.setImageResource(icon);
            }
            // The second icon is read only when there are at least two, so a one-icon list never
            // indexes past its end.
            if (iconList.size() > 1 && iconList.get(1) != 0) {
                ivWeatherAfter.setImageResource(iconList.get(1));
            }
        }
        tvTitle.setText(bean.getTitle());
        // A district in the area is used as is; an empty one is resolved from the area by
        // CityManager; a missing area falls back to a fixed district name.
        String district = null;
        Area area = bean.getArea();
        if (area != null) {
            district = area.getDistrict();
            if (TextUtils.isEmpty(district)) {
                district = PullFactory.getInstance().createInstance(CityManager.class).resolveDistrict(area);
            }
        } else {
            district = "海淀区";
        }
        // The district is shown in parentheses, for example "(X)" for district "X".
        tvLocation.setText(String.format("(%s)", district));

        boolean isIndex = TextUtils.equals(bean.getScene(), "pull_index");
        llContent.setVisibility(isIndex ? View.VISIBLE : View.GONE);
        tvContent1.setVisibility(isIndex ? View.GONE : View.VISIBLE);
        tvContent2.setVisibility(isIndex ? View.GONE : View.VISIBLE);
        // The second line's size is applied in dip units, so it scales with screen density.
        float secondSize = bean.getSecondSize();
        tvContent2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, secondSize);
        String firstContent = bean.getFirstContent();
        String secondContent = bean.getSecondContent();
        if (isIndex) {
            // Index content holds two parts joined by "@@": "A@@B" puts "A" and "B" in the two
            // views. Input without exactly one separator, such as "A" or "A@@B@@C", leaves those
            // views unchanged.
            String[] firstContents = firstContent.split("@@");
            if (firstContents.length == 2) {
                tvContent11.setText(firstContents[0]);
                tvContent12.setText(firstContents[1]);
            }
            String[] secondContents = secondContent.split("@@");
            if (secondContents.length == 2) {
                tvContent21.setText(secondContents[0]);
                tvContent22.setText(secondContents[1]);
            }
        } else {
            tvContent1.setText(firstContent);
            tvContent2.setText(secondContent);
        }
        // This check runs after the visibility settings above, so for the AQI scene it overrides
        // them. It hides the second plain line and shows the second content in the air block
        // instead.
        boolean isAQI = TextUtils.equals(bean.getScene(), "pull_aqi");
        if (isAQI) {
            llAir.setVisibility(View.VISIBLE);
            tvContent2.setVisibility(View.GONE);
            tvAirContent.setText(secondContent);
        } else {
            llAir.setVisibility(View.GONE);
        }
    }

    /**
     * Set by readBean and read by init. It remains from the previous intent when a new intent
     * carries no valid bean.
     */
    public PullAlertBean bean;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_location)
    public TextView tvLocation;

    @BindView(R.id.ll_content)
    public LinearLayout llContent;

    @BindView(R.id.tv_content1)
    public TextView tvContent1;

    @BindView(R.id.tv_content1_1)
    public TextView tvContent11;

    @BindView(R.id.tv_content1_2)
    public TextView tvContent12;

    @BindView(R.id.tv_content2)
    public TextView tvContent2;

    @BindView(R.id.tv_content2_1)
    public TextView tvContent21;

    @BindView(R.id.tv_content2_2)
    public TextView tvContent22;

    @BindView(R.id.iv_weather)
    public ImageView ivWeather;

    @BindView(R.id.ll_weather)
    public LinearLayout llWeather;

    @BindView(R.id.iv_weather_before)
    public ImageView ivWeatherBefore;

    @BindView(R.id.iv_weather_after)
    public ImageView ivWeatherAfter;

    @BindView(R.id.ll_air)
    public LinearLayout llAir;

    @BindView(R.id.tv_air_content)
    public TextView tvAirContent;

}
