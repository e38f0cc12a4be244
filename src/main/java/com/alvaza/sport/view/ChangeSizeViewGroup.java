/*
 * Lays out two children in a row and lets the first shrink when the pair would overflow the width.
 * After LinearLayout's normal pass it measures both children and adds their widths and horizontal
 * margins. On overflow it remeasures only the first child to the leftover width, while the second
 * keeps its own size.
 */
package com.alvaza.sport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ChangeSizeViewGroup extends LinearLayout {
    public ChangeSizeViewGroup(Context context) {
        this(context, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int targetSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        // Needs at least two children whose layout params carry margins, since getChildAt gives
        // null past the last child.
        View textView = getChildAt(0);
        View changeFontTextView = getChildAt(1);

        measureChild(textView, widthMeasureSpec, heightMeasureSpec);
        measureChild(changeFontTextView, widthMeasureSpec, heightMeasureSpec);
        MarginLayoutParams layoutParams1 = (MarginLayoutParams) textView.getLayoutParams();
        int totalWidth = textView.getMeasuredWidth() + layoutParams1.leftMargin + layoutParams1.rightMargin;

        MarginLayoutParams layoutParams2 = (MarginLayoutParams) changeFontTextView.getLayoutParams();
        totalWidth += changeFontTextView.getMeasuredWidth() + layoutParams2.leftMargin + layoutParams2.rightMargin;

        // If both children don't fit, shrink the first one to the space left by the second
        if (totalWidth >= targetSize) {
            // Example: width 400 with 10 and 10 padding gives targetSize 380; children of 300 and
            // 100 with 8 of margin total 408, so the first child is remeasured to exactly 380 -
            // 108 = 272.
            int remainingSpace = targetSize - (changeFontTextView.getMeasuredWidth() + layoutParams2.leftMargin + layoutParams2.rightMargin);
            measureChild(textView, MeasureSpec.makeMeasureSpec(remainingSpace, MeasureSpec.EXACTLY), heightMeasureSpec);
            MarginLayoutParams layoutParams = (MarginLayoutParams) textView.getLayoutParams();
            // Height comes from the first child alone here; when the pair fits, the size set by
            // super.onMeasure stands.
            int height = textView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            setMeasuredDimension(targetSize + getPaddingLeft() + getPaddingRight(),
                    height + getPaddingTop() + getPaddingBottom());
        }

    }


    public ChangeSizeViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeSizeViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
