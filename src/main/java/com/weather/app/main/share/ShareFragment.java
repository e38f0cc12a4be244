/*
 * Renders one share card for an Area, writing each value into a pair of views, one with a "_share"
 * suffix. onViewCreated reads the Bundle that either factory wrote, gets a ShareManager from
 * PullFactory and, when an area is present, fills in the date, weather, heat, address, air
 * quality, content text and background from presenter.getShareInfo. ShareActivity calls
 * saveToAlbum and shareToPlatform on the current page, and setShareContent from its edit popup.
 * Pages built by newBackgroundInstance take their text from the manager's pending path and their
 * background from a given image instead of the weather.
 */
package com.weather.app.main.share;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cm.lib.utils.UtilsSize;
import cm.logic.utils.ToastUtils;

import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.bean.ShareWeatherInfoBean;


import app.pull.PullFactory;
import k.w.a.p.share.ShareManager;
import app.base2.BaseFragment2;
import app.utils.AirQualityText;
import app.utils.ImageLoaderUtils;
import app.utils.ShareImageUtils;
import app.utils.WeatherImageUtil;

public class ShareFragment extends BaseFragment2 {
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.tv_info_share)
    public TextView tvInfoShare;
    @BindView(R.id.tv_heat)
    public TextView tvHeat;
    @BindView(R.id.tv_heat_share)
    public TextView tvHeatShare;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_address_share)
    public TextView tvAddressShare;
    @BindView(R.id.tv_air_type)
    public TextView tvAirType;
    @BindView(R.id.tv_air_type_share)
    public TextView tvAirTypeShare;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.iv_bg_share)
    public ImageView ivBgShare;
    @BindView(R.id.iv_edit)
    public ImageView ivEdit;
    @BindView(R.id.rl_app_info)
    public RelativeLayout rlAppInfo;
    @BindView(R.id.cl_share)
    public ConstraintLayout clShare;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_content_share)
    public TextView tvContentShare;
    public boolean isLocationArea;
    /**
     * True when "position" is 0. newBackgroundInstance puts no "position", so getInt returns 0 and
     * those pages count as first too.
     */
    public boolean isFirstPage;
    public boolean isFromShare2;
    public int index;
    public Area area;
    public ShareManager presenter;
    /**
     * Weather background resources stay 0 until updateWeatherInfo chooses one from the skycon;
     * only the one matching isFirstPage is ever set.
     */
    public int primaryBgRes;
    public int secondaryBgRes;
    /**
     * -1 means no resource id was given; bgDrawableStr then holds the background as a string.
     */
    public int bgDrawableRes = -1;
    public String bgDrawableStr;

    public static ShareFragment newPageInstance(int position,
                                                Area area) {
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("area", area);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A bg that is neither an Integer nor a String stores neither key, leaving bgDrawableRes at -1
     * and bgDrawableStr at "".
     */
    public static ShareFragment newBackgroundInstance(Area area, Object bg, boolean isFromShare2, int index) {
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putSerializable("area", area);
        args.putSerializable("is_from_share2", isFromShare2);
        if (bg instanceof Integer) {
            args.putInt("bg_drawable", (Integer) bg);
        } else if (bg instanceof String) {
            args.putString("bg_drawable_str", (String) bg);
        }
        args.putInt("pos", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_share;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Background-mode pages re-read the pending text on every resume, so text changed
        // elsewhere shows when the user returns.
        if (isFromShare2) {
            setShareContent(presenter.getPendingPath());
        }
    }

    @OnClick(R.id.iv_edit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_edit) {
            // Opens the host's edit popup seeded with the text on the card; outside a
            // ShareActivity the click does nothing.
            if (getActivity() != null && getActivity() instanceof ShareActivity) {
                ShareActivity activity = (ShareActivity) getActivity();
                activity.openEditPopup(tvContent.getText().toString());
            } else if (getActivity() != null && getActivity() instanceof ShareActivity) {
                ShareActivity activity = (ShareActivity) getActivity();
                activity.openEditPopup(tvContent.getText().toString());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = PullFactory.getInstance().createInstance(ShareManager.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            area = (Area) bundle.getSerializable("area");
            isFirstPage = bundle.getInt("position") == 0;
            // Missing keys fall back to -1 for the background id, "" for the string and -1 for
            // pos. A newPageInstance page therefore has bgDrawableRes -1 and bgDrawableStr "".
            bgDrawableRes = bundle.getInt("bg_drawable", -1);
            if (bgDrawableRes == -1) {
                bgDrawableStr = bundle.getString("bg_drawable_str", "");
            }
            isFromShare2 = bundle.getBoolean("is_from_share2", false);
            index = bundle.getInt("pos", -1);
        }
        // With no area, the views keep their layout defaults and no weather data is requested.
        if (area == null) {
            return;
        }
        isLocationArea = area.isLocation();
        String locationTitle = area.getDistrict();
        tvAddress.setText(locationTitle);
        tvAddressShare.setText(locationTitle);
        updateWeatherInfo(presenter.getShareInfo(area.getAddress(), isFirstPage));
    }

    /**
     * Saves the card and the app-info bar stacked vertically. If any capture or the merge throws,
     * result stays null and the failure message is shown.
     */
    public void saveToAlbum() {
        Bitmap back = null;
        Bitmap bottom = null;
        Bitmap result = null;
        try {
            back = WeatherImageUtil.captureView(clShare);
            bottom = WeatherImageUtil.captureView(rlAppInfo);
            result = WeatherImageUtil.mergeBitmapsVertically(back, bottom);
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtils.show("图片保存失败");
        }
        if (result != null) {
            // The result toast depends on what saveShareImage returns; an exception above already
            // shows the failure toast, and result stays null.
            if (ShareImageUtils.saveShareImage(getContext(), result)) {
                ToastUtils.show("图片保存成功");
            } else {
                ToastUtils.show("图片保存失败");
            }
        }
    }

    public void shareToPlatform(int shareTarget) {
        // A false return from shareImage shows an immediate failure toast. A null presenter,
        // before onViewCreated, skips the share silently.
        if (presenter != null && !presenter.shareImage(getActivity(), clShare, rlAppInfo, shareTarget)) {
            ToastUtils.show("分享失败");
        }
    }

    private void updateWeatherInfo(ShareWeatherInfoBean shareInfo) {
        // A null bean leaves every view at its current text.
        if (shareInfo == null) {
            return;
        }
        String date = WeatherImageUtil.formatMonthDay(shareInfo.getTimeMillis());
        String info = String.format(getString(R.string.share_date_and_weather), date, shareInfo.getSkycon());
        Drawable locationIcon = null;
        tvInfo.setText(info);
        tvInfoShare.setText(info);
        // For a non-location area, locationIcon stays null, which clears any left drawable on both
        // address views.
        if (isLocationArea) {
            locationIcon = getResources().getDrawable(R.drawable.icon_location);
        }
        tvAddress.setCompoundDrawablesWithIntrinsicBounds(locationIcon, null, null, null);
        tvAddressShare.setCompoundDrawablesWithIntrinsicBounds(locationIcon, null, null, null);
        String weather = String.format(getString(R.string.share_heat), shareInfo.getHeat());
        tvHeat.setText(weather);
        tvHeatShare.setText(weather);
        if (isFromShare2) {
            setShareContent(presenter.getPendingPath());
        } else {
            setShareContent(presenter.getDefaultShareContent());
        }
        // The air icon and description are set only while attached, since getActivity supplies the
        // context for the drawable.
        if (getActivity() != null) {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), AirQualityText.getAirIconRes(shareInfo.getAirNum()));
            tvAirType.setText(shareInfo.getAirDesc());
            tvAirTypeShare.setText(shareInfo.getAirDesc());
            tvAirType.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,
                    null, null, null);
            tvAirTypeShare.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,
                    null, null, null);
        }

        if (isFromShare2) {
            refreshBackground();
        } else {
            // Each page looks up its background once from the skycon and then reuses it. A first
            // page fills primaryBgRes and any other page fills secondaryBgRes, so a later call
            // does not pick a new image.
            if (primaryBgRes == 0 && isFirstPage) {
                primaryBgRes = WeatherImageUtil.getWeatherBackgroundRes(shareInfo.getSkycon());
            }
            if (secondaryBgRes == 0 && !isFirstPage) {
                secondaryBgRes = WeatherImageUtil.getWeatherBackgroundRes(shareInfo.getSkycon());
            }
            loadBackground(isFirstPage ? primaryBgRes : secondaryBgRes);
        }
    }

    private void refreshBackground() {
        // Index 0 uses the "select_path" preference and falls back to bg_share_place_l when it is
        // empty. Other indexes load the string when no resource id was given.
        if (index == 0) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
            String path = sp.getString("select_path", "");
            if (TextUtils.isEmpty(path)) {
                loadBackground(R.drawable.bg_share_place_l);
            } else {
                loadBackground(path);
            }
        } else {
            if (bgDrawableRes == -1) {
                loadBackground(bgDrawableStr);
            } else {
                loadBackground(bgDrawableRes);
            }
        }
    }

    public void setShareContent(String content) {
        // Null or empty content is ignored, so the previous text stays on both views.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        tvContent.setText(content);
        tvContentShare.setText(content);
    }

    /**
     * Loads the same source, a drawable id or a string, into both background views. It does
     * nothing while detached from an activity.
     */
    public void loadBackground(Object background) {
        if (getActivity() != null) {
            ImageLoaderUtils.loadImageWithPlaceholder(getActivity(), ivBg, background, UtilsSize.dpToPx(getActivity(), 15));
            ImageLoaderUtils.loadImageWithPlaceholder(getActivity(), ivBgShare, background, 0);
        }
    }
}
