/*
 * A toolbar made of a back icon, a title and a right icon, inflated from
 * R.layout.wth_include_toolbar. XML attributes can replace the icons, the title and the title
 * color at construction. Taps on the two icons are reported through the nested OnClickListener;
 * when none is set, the back icon calls the activity's onBackPressed.
 */
package com.weather.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.app.R;
import app.utils.ElleVelUtils;

public class MyToolbar extends FrameLayout {

    public ImageView ivClose;
    public ImageView ivRight;
    public TextView tvTitle;

    /**
     * This is not View.OnClickListener: setOnClickListener below is an overload that takes this
     * type, so the whole view's own click listener is untouched.
     */
    public interface OnClickListener {
        void onBackClick();

        void onRightIconClick();
    }

    public OnClickListener onClickListener = null;

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public MyToolbar(@NonNull Context context) {
        this(context, null);
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    /**
     * Views are looked up before the listeners and attributes use them. With null attrs, as from
     * the one-argument constructor, each attribute comes back unset and the layout's defaults
     * stay.
     */
    public MyToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.wth_include_toolbar, this);
        ivClose = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);

        ivClose.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onBackClick();
            } else {
                onFinishClick();
            }
        });

        ivRight.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onRightIconClick();
            }
        });

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyToolbar);
        Drawable leftIcon = typedArray.getDrawable(R.styleable.MyToolbar_mytoolbar_left_icon);
        if (leftIcon != null) {
            ivClose.setImageDrawable(leftIcon);
        }
        Drawable rightIcon = typedArray.getDrawable(R.styleable.MyToolbar_mytoolbar_right_icon);
        if (rightIcon != null) {
            ivRight.setImageDrawable(rightIcon);
        }
        String title = typedArray.getString(R.styleable.MyToolbar_mytoolbar_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // 0 is the fallback, so a title color of fully transparent black counts as unset.
        int titleColor = typedArray.getColor(R.styleable.MyToolbar_mytoolbar_title_color, 0);
        if (titleColor != 0) {
            tvTitle.setTextColor(titleColor);
        }
        typedArray.recycle();

        updateTextSize();
    }

    /**
     * Does nothing when the context is not an Activity, such as a ContextWrapper around one.
     */
    public void onFinishClick() {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }

    public void setLeftIcon(Drawable leftIcon) {
        ivClose.setImageDrawable(leftIcon);
    }


    public void setRightIcon(Drawable rightIcon) {
        ivRight.setImageDrawable(rightIcon);
    }

    public void setOnRightIvVisibility(int visibility) {
        ivRight.setVisibility(visibility);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleAllCaps(boolean allCaps) {
        if (tvTitle == null) {
            return;
        }
        tvTitle.setAllCaps(allCaps);
    }

    /**
     * Also run by the constructor; calling it again reapplies the title size from
     * R.dimen.wth_my_toolbar_title through ElleVelUtils.setScaledTextSize.
     */
    public void updateTextSize() {
        ElleVelUtils.setScaledTextSize(tvTitle, R.dimen.wth_my_toolbar_title);
    }
}
