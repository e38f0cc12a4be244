/*
 * Drives the home screen's title bar: it inflates R.layout.layout_main_title into itself, binds
 * the child views through ButterKnife, then redraws them whenever the caller reports a scroll
 * offset and a status through updateTitle. While status is not 2, the background fades from
 * transparent to white and the icons fade from white to textColorPrimary. Status 2 switches to a
 * solid blue bar that shows the back-to-top button and the current weather. Clicks and title
 * changes go out through a single MainTitleBarClickListener, and the pager indicator is torn down
 * when the host activity's lifecycle reaches ON_DESTROY.
 */
package com.weather.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.core.config.intf.IConfig;
import app.pull.PullFactory;
import app.home.ui.HomeView;
import app.utils.DrawableUtils;

public class MainTitleBar extends RelativeLayout implements LifecycleEventObserver {

    /**
     * Obtained from PullFactory in the constructor and used only by the back-to-top click, which
     * checks it for null first.
     */
    public HomeView iHomeManager;

    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.tv_back_top)
    public TextView tvBackTop;
    @BindView(R.id.tv_address)
    public HomeScrollTextView tvAddress;
    @BindView(R.id.view_pager_indicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.iv_weather_top)
    public ImageView ivWeatherTop;
    @BindView(R.id.tv_weather_top)
    public TextView tvWeatherTop;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.iv_game_center)
    public ImageView ivGameCenter;
    @BindView(R.id.iv_clean)
    public ImageView ivClean;
    @BindView(R.id.fl_fix_container)
    public FrameLayout flFixContainer;

    /**
     * Stays null until setMainTitleBarClickListener is called; every callback site checks for
     * null, so the bar works without a listener.
     */
    public MainTitleBarClickListener mainTitleBarClickListener;

    public MainTitleBar(Context context) {
        this(context, null);
    }

    public MainTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The context must be an AppCompatActivity, because it is cast to one to register this bar as
     * a lifecycle observer; any other context makes the cast throw ClassCastException.
     */
    public MainTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        iHomeManager = PullFactory.getInstance().createInstance(HomeView.class);
        // ButterKnife.bind fills the @BindView fields and click handlers, so the ivClean lookup
        // below must come after it.
        ButterKnife.bind(this, inflate(context, R.layout.layout_main_title, this));
        AppCompatActivity hostActivity = (AppCompatActivity) context;
        hostActivity.getLifecycle().addObserver(this);
        IConfig config = PullFactory.getInstance().createInstance(IConfig.class);
        // The clean icon is set to GONE here when the config says so, and updateTitle leaves a
        // GONE icon alone, so this choice holds for the life of the view.
        if (config.isCleanIconShow()) {
            ivClean.setVisibility(VISIBLE);
        } else {
            ivClean.setVisibility(GONE);
        }
    }

    /**
     * Only ON_DESTROY is handled: the indicator is destroyed and the observer is removed, so the
     * activity's lifecycle stops holding this view.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                destroy();
                source.getLifecycle().removeObserver(this);
                break;
        }
    }

    private void destroy() {
        if (viewPagerIndicator != null) {
            viewPagerIndicator.destroy();
        }
    }

    /**
     * The config is read on every call, so a change in isMainAuthority takes effect on the next
     * updateTitle.
     */
    private boolean hasPermission() {
        IConfig config = PullFactory.getInstance().createInstance(IConfig.class);
        return config.isMainAuthority();
    }

    /**
     * Posting to tvWeatherTop runs the update on the UI thread, so this may be called from other
     * threads; it does nothing once the fields have been cleared by unbinding.
     */
    public void updateWeatherInfo(int iconId, String weather) {
        if (tvWeatherTop == null || ivWeatherTop == null) {
            return;
        }
        tvWeatherTop.post(() -> {
            ivWeatherTop.setImageResource(iconId);
            tvWeatherTop.setText(weather);
        });
    }

    /**
     * All five clickable views share this handler and are told apart by their id.
     */
    @OnClick({R.id.iv_add, R.id.tv_back_top, R.id.iv_share, R.id.iv_game_center, R.id.iv_clean})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_add) {
            if (mainTitleBarClickListener != null) {
                mainTitleBarClickListener.onStartClick();
            }
        } else if (view.getId() == R.id.tv_back_top) {
            // Back-to-top needs both the home view and a pager: it passes the current page index
            // to the home view, then asks it to scroll that page to position 0.
            ViewPager viewPager = viewPagerIndicator == null ? null : viewPagerIndicator.getViewPager();
            if (iHomeManager != null && viewPager != null) {
                iHomeManager.setPageIndex(viewPager.getCurrentItem());
                iHomeManager.scrollToPosition(viewPager.getCurrentItem(), 0);
            }
        } else if (view.getId() == R.id.iv_share) {
            if (mainTitleBarClickListener != null) {
                mainTitleBarClickListener.onShareClick();
            }
        } else if (view.getId() == R.id.iv_game_center) {
            if (mainTitleBarClickListener != null) {
                mainTitleBarClickListener.onGameClick();
            }
        } else if (view.getId() == R.id.iv_clean) {
            if (mainTitleBarClickListener != null) {
                mainTitleBarClickListener.onCleanClick();
            }
        }
    }

    /**
     * offset is made absolute and turned into a fade ratio f, which is 0 up to three quarters of
     * half and then rises linearly to 1 at half. With half 400 the ramp starts at 300, offset 350
     * gives f 0.5, and any offset of 400 or more clamps to 1. If half is 0, a nonzero offset
     * divides by zero to Infinity, which the clamp turns into 1, while offset 0 stays on the first
     * branch.
     */
    public void updateTitle(Area mainArea, int status, int half, int offset) {
        offset = Math.abs(offset);
        float f;
        if (offset <= half * 3 / 4f) {
            f = 0;
        } else {
            f = (offset - half * 3 / 4f) / (half / 4f);
        }
        f = Math.max(0, Math.min(1, f));
        int bgColor;
        if (status != 2) {
            // f is rounded to the nearest value in 0..255 and placed in the alpha byte over white:
            // f 0.5 gives 128, so bgColor is 0x80FFFFFF; f 0 is fully transparent and f 1 is
            // opaque white.
            int alpha = (int) (f * 255 + 0.5f) << 24;
            bgColor = alpha | 0x00ffffff; //设置透明度，每个颜色值都可以单独设置
        } else {
            bgColor = ContextCompat.getColor(getContext(), R.color.text_blue_color);
        }
        setBackgroundColor(bgColor);
        // The listener is told after the background is set, and receives the same color.
        if (mainTitleBarClickListener != null) {
            mainTitleBarClickListener.onTitleStatusChange(status, bgColor);
        }
        int iconColor;
        if (status != 2) {
            int color_primary = ContextCompat.getColor(getContext(), R.color.textColorPrimary);
            // As the bar turns white, the address text, icon tints and indicator dots blend from
            // white toward the darker theme colors, so they stay readable against it.
            iconColor = ArgbEvaluatorCompat.getInstance().evaluate(f, Color.WHITE, color_primary);
            tvAddress.setTextColor(iconColor);
            ColorStateList colorStateList = ColorStateList.valueOf(iconColor);
            ivAdd.setImageTintList(colorStateList);
            ivShare.setImageTintList(colorStateList);
            ivClean.setImageTintList(colorStateList);
            int indicatorSelectedColor = ArgbEvaluatorCompat.getInstance().evaluate(f, ContextCompat.getColor(getContext(), R.color.view_pager_indicator_selected_color_white), ContextCompat.getColor(getContext(), R.color.view_pager_indicator_selected_color_gray));
            int indicatorUnselectedColor = ArgbEvaluatorCompat.getInstance().evaluate(f, ContextCompat.getColor(getContext(), R.color.view_pager_indicator_unselected_color_white), ContextCompat.getColor(getContext(), R.color.view_pager_indicator_unselected_color_gray));
            viewPagerIndicator.setColor(indicatorSelectedColor, indicatorUnselectedColor);
        } else {
            iconColor = Color.WHITE;
            tvAddress.setTextColor(iconColor);
        }
        // The indicator is hidden for status 2, where the back-to-top and weather views take its
        // place.
        viewPagerIndicator.setVisibility(status != 2 ? VISIBLE : GONE);
        updateIconLocation(mainArea, status, f);
        boolean iconSwitch = (status == 2);
        int visible = iconSwitch ? INVISIBLE : VISIBLE;
        ivAdd.setVisibility(visible);
        // flFixContainer is shown or hidden only when the config grants the main authority;
        // otherwise its visibility is left as it was.
        if (hasPermission()) {
            flFixContainer.setVisibility(visible);
        }
        tvBackTop.setVisibility(iconSwitch ? VISIBLE : INVISIBLE);
        tvWeatherTop.setVisibility(iconSwitch ? VISIBLE : INVISIBLE);
        ivWeatherTop.setVisibility(iconSwitch ? VISIBLE : INVISIBLE);
        if (ivClean.getVisibility() != GONE) {
            ivClean.setVisibility(visible);
        }
    }

    /**
     * 更新定位图标
     */
    private void updateIconLocation(Area mainArea, int status, float ratio) {
        // onHideLoading fires on every title update, before the location check.
        if (mainTitleBarClickListener != null) {
            mainTitleBarClickListener.onHideLoading();
        }
        // Only an area marked as a location gets the pin icon; a null or non-location area removes
        // it.
        if (mainArea == null || !mainArea.isLocation()) {
            tvAddress.setIcIcon(null);
            return;
        }
        int tintColor;
        if (status != 2) {
            int end = ContextCompat.getColor(getContext(), R.color.textColorPrimary);
            // Uses the same white-to-textColorPrimary blend as the address text, so the pin
            // matches the address color.
            tintColor = ArgbEvaluatorCompat.getInstance().evaluate(ratio, Color.WHITE, end);
        } else {
            tintColor = Color.WHITE;
        }
        Drawable drawable = DrawableUtils.tintDrawable(getContext(), R.drawable.icon_weizhi, tintColor);
        // If tinting gives no drawable, the previous icon is kept.
        if (drawable != null) {
            tvAddress.setIcIcon(drawable);
        }
    }

    /**
     * True only while the back-to-top button is visible, which updateTitle sets for status 2.
     */
    public boolean canGoTop() {
        return tvBackTop != null && tvBackTop.getVisibility() == VISIBLE;
    }

    /**
     * Goes through the same bound click listener as a real tap, so onViewClicked handles it;
     * tvBackTop must still be bound when this is called.
     */
    public void backToTop() {
        tvBackTop.performClick();
    }

    public void setMainTitleBarClickListener(MainTitleBarClickListener mainTitleBarClickListener) {
        this.mainTitleBarClickListener = mainTitleBarClickListener;
    }

    public void updateIndicatorCount(int size) {
        if (viewPagerIndicator != null) {
            viewPagerIndicator.setIndicatorCount(size);
        }
    }

    /**
     * The pager given here is the one that the back-to-top click and updateAddress later read back
     * through the indicator.
     */
    public void setViewPager(ViewPager viewPager) {
        if (viewPagerIndicator != null) {
            viewPagerIndicator.setupViewPager(viewPager);
        }
    }

    public void updateAddress() {
        if (tvAddress == null) {
            return;
        }
        // The runnable runs later on the UI thread, so the null checks are repeated inside it in
        // case the bindings were cleared in between.
        tvAddress.post(() -> {
            ViewPager viewPager = viewPagerIndicator == null ? null : viewPagerIndicator.getViewPager();
            PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
            if (adapter == null || tvAddress == null) {
                return;
            }
            // The page title must be a String or null; any other CharSequence type makes this cast
            // throw ClassCastException.
            String address = (String) adapter.getPageTitle(viewPager.getCurrentItem());
            tvAddress.setText(address);
            if (mainTitleBarClickListener != null) {
                mainTitleBarClickListener.onUpdateAnim();
            }
        });
    }

    /**
     * Every callback has an empty body, so a subclass overrides only the events it needs.
     */
    public abstract static class MainTitleBarClickListener {
        public void onUpdateAnim() {
        }

        public void onStartClick() {
        }

        public void onShareClick() {
        }

        public void onGameClick() {

        }

        public void onTitleStatusChange(int status, int bgColor) {

        }

        public void onHideLoading() {

        }

        public void onCleanClick() {

        }
    }
}
