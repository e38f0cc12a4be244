/*
 * Shows a row of seven medal icons from an inflated layout, bound by ButterKnife and kept in
 * display order in icons. setData sets each icon's image from the matching entry of a list with
 * the same length.
 */
package com.velmerex.solrovex.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerex.solrovex.R;

import java.util.List;

public class MedalView extends FrameLayout {
    @BindView(R.id.iv_0)
    public ImageView iv0;

    @BindView(R.id.iv_1)
    public ImageView iv1;

    @BindView(R.id.iv_2)
    public ImageView iv2;

    @BindView(R.id.iv_3)
    public ImageView iv3;

    @BindView(R.id.iv_4)
    public ImageView iv4;

    @BindView(R.id.iv_5)
    public ImageView iv5;

    @BindView(R.id.iv_6)
    public ImageView iv6;

    public ImageView[] icons;

    public MedalView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MedalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.block_weekly_completion, this);
        ButterKnife.bind(this);
        // Must come after bind, which fills these fields; setData indexes this array by list
        // position.
        icons = new ImageView[]{iv0, iv1, iv2, iv3, iv4, iv5, iv6};
    }

    public void setData(List<Boolean> list) {
        // A null list, or one of any other size, leaves all icons as they were.
        if (list == null || list.size() != icons.length) return;
        for (int j = 0; j < list.size(); ++j) {
            Boolean valid = list.get(j);
            // A null entry shows the oval placeholder; true shows the gold medal and false the
            // gray one.
            if (valid == null) {
                icons[j].setImageResource(R.drawable.oval_medal_gray);
            } else {
                int resId = valid ? R.drawable.ic_medal_gold : R.drawable.ic_medal_gray;
                icons[j].setImageResource(resId);
            }
        }
    }
}
