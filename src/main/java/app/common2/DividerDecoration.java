/*
 * Draws a solid divider under each visible RecyclerView child, inside the space that
 * getItemOffsets reserves below every item. Inner dividers are inset by leftMargin and
 * rightMargin, while the last visible child's divider runs from 0 to its right edge. The public
 * fields can be changed after construction and take effect on the next draw.
 */
package app.common2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    public float dividerHeight = 2f;
    public float leftMargin = 0f;
    public float rightMargin = 0f;
    public int dividerColor = 0xffdfdfdf;
    public boolean skipFirst = false;

    public DividerDecoration() {}
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerDecoration(float dividerHeight, float leftMargin, float rightMargin, int color) {
        this.dividerHeight = dividerHeight;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.dividerColor = color;
    }

    public void setSkipFirst(boolean skipFirst) {
        this.skipFirst = skipFirst;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The height is truncated to int, so 2.5f reserves 2 px while onDraw paints 2.5. Space is
        // reserved even for a skipped first child.
        outRect.set(0, 0, 0, (int) dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // i counts attached children, not adapter positions, so after scrolling the skipped
            // child is whichever one is attached first.
            if(i == 0 && skipFirst) {
                continue;
            }
            View child = parent.getChildAt(i);
            float l = 0f;
            int botton = child.getBottom();
            float r;

            // the last divider spans the full width
            if(i == childCount -1) {
                l = 0;
                r = child.getRight();
            } else {
                l = leftMargin;
                r = child.getRight() - rightMargin;
            }
            RectF rect = new RectF(l, botton, r, botton + dividerHeight);

            paint.setColor(dividerColor);
            c.drawRect(rect, paint);
        }
    }

}
