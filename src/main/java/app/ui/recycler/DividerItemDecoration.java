/*
 * Decoration that reserves dividerHeight pixels below every row and paints a filled bar in that
 * gap. Inner rows get startInset and endInset, while the last visible row's bar runs from x 0 to
 * the row's right edge. hideFirst only skips painting the first visible child; its space is still
 * reserved by getItemOffsets.
 */
package app.ui.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public float dividerHeight = 2;

    public float startInset = 0;

    public float endInset = 0;

    /**
     * Default color used when the no-argument constructor is chosen, along with a height of 2 and
     * no insets.
     */
    public int color = 0xFFDFDFDF;

    public boolean hideFirst = false;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setHideFirst(boolean value) {
        this.hideFirst = value;
    }

    public DividerItemDecoration(float dividerHeight, float startInset, float endInset, int color) {
        this.dividerHeight = dividerHeight;
        this.startInset = startInset;
        this.endInset = endInset;
        this.color = color;
    }

    public DividerItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The height is truncated, so 2.7 reserves 2 pixels while the painted bar is still 2.7
        // tall.
        int height = (int) dividerHeight;
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();

        // The index counts attached children, not adapter positions, so after scrolling the first
        // child hidden by hideFirst is whichever row is topmost.
        for (int i = 0; i < childCount; i++) {

            if (i == 0 && hideFirst) {
                continue;
            }

            View child = parent.getChildAt(i);

            float left;

            // Left starts at 0 rather than the child's left edge. For a row ending at 1080 with
            // startInset 48 and endInset 16, the bar spans 48 to 1064; on the last row it spans 0
            // to 1080.
            if (i == (childCount - 1)) {
                left = 0;
            } else {
                left = startInset;
            }


            // The bar fills the gap below the child's bottom edge that getItemOffsets reserved.
            float top = child.getBottom();
            float right = child.getRight();
            float bottom = top + dividerHeight;

            if (i != (childCount - 1)) {
                right -= endInset;
            }


            paint.setColor(color);
            c.drawRect(new RectF(left, top, right, bottom), paint);
        }
    }
}
