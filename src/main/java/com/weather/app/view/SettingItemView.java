/*
 * Builds a settings row by inflating view_setting_item into itself: a title, an optional switch
 * image, an optional enter image and an optional divider line, chosen through SettingItemView
 * styled attributes. ButterKnife fills the four view fields in init and again on reattach.
 * Detaching unbinds and nulls them, which is why each setter checks for null. Tapping the switch
 * flips its selected state and reports the row's id and the new state to the listener, if one is
 * set.
 */
package com.weather.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weather.app.R;

import androidx.annotation.Nullable;

public class SettingItemView extends FrameLayout {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rb_switch)
    public ImageView mIvSwitch;
    @BindView(R.id.iv_enter)
    public ImageView mIvEnter;
    @BindView(R.id.iv_line)
    public ImageView mIvLine;
    /**
     * Holds the active binding; it is set to null after unbinding so that a later detach does not
     * unbind twice.
     */
    public Unbinder mBind;
    public OnSwitchClickListener mOnSwitchClickListener;

    public SettingItemView(Context context) {
        super(context);
        init(context, null);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        View.inflate(context, R.layout.view_setting_item, this);
        mBind = ButterKnife.bind(this);
        // attrs is null when the view is built from code; each getBoolean then returns its default
        // (enter and switch hidden, line shown) and the title is null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        boolean isShowEnter = typedArray.getBoolean(R.styleable.SettingItemView_view_show_enter, false);
        boolean isShowSwitch = typedArray.getBoolean(R.styleable.SettingItemView_view_show_switch, false);
        boolean isShowLine = typedArray.getBoolean(R.styleable.SettingItemView_view_show_line, true);
        String title = typedArray.getString(R.styleable.SettingItemView_view_title);
        mTvTitle.setText(title);
        mIvSwitch.setVisibility(isShowSwitch ? VISIBLE : GONE);
        mIvEnter.setVisibility(isShowEnter ? VISIBLE : GONE);
        mIvLine.setVisibility(isShowLine ? VISIBLE : GONE);
        mIvSwitch.setOnClickListener((v -> {
            // The state is flipped before notifying, so the listener receives the new state;
            // setSwitch changes the state without calling the listener.
            mIvSwitch.setSelected(!mIvSwitch.isSelected());
            if (mOnSwitchClickListener != null) {
                mOnSwitchClickListener.onSwitchClick(this.getId(), mIvSwitch.isSelected());
            }
        }));
        typedArray.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mBind == null) {
            // Rebinds only after a detach–attach cycle; on first attach mBind is already set by
            // init.
            mBind = ButterKnife.bind(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBind != null) {
            mBind.unbind();
            mBind = null;
        }
    }

    public void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    public void setSwitch(boolean isSelected) {
        if (mIvSwitch != null) {
            mIvSwitch.setSelected(isSelected);
        }
    }

    public void setOnSwitchClickListener(OnSwitchClickListener onSwitchClickListener) {
        mOnSwitchClickListener = onSwitchClickListener;
    }

    public void setLinesShow(boolean isShow) {
        if (mIvLine != null) {
            mIvLine.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public interface OnSwitchClickListener {
        void onSwitchClick(int id, boolean isSelected);
    }
}
