/*
 * Draws a flat divider under each visible RecyclerView child and reserves matching space below
 * every item. The left and right insets apply to all but the last visible child. That child's
 * divider runs from the list's left edge to the child's own right edge.
 */
package app.base.list;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    public float dividerHeight = 2;
    public float leftInset = 0;
    public float rightInset = 0;
    public int dividerColor = 0xFFDFDFDF;
    public boolean skipFirst = false;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerDecoration(float height , float left , float right , int color){
        dividerHeight = height;
        leftInset = left;
        rightInset = right;
        dividerColor = color;
    }

    public DividerDecoration(){
    }

    public void setSkipFirst(boolean skipFirst){
        this.skipFirst = skipFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast truncates, so a height of 2.5 reserves 2 pixels while onDraw paints 2.5.
        outRect.set(0, 0, 0, (int)dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        for(int i = 0; i < childCount; i++){
            // Counts visible children, not adapter positions, so after scrolling the first child
            // on screen is skipped whatever item it shows.
            if(i == 0 && skipFirst){
                continue;
            }

            View child = parent.getChildAt(i);
            float top = child.getBottom();
            float left = leftInset;
            if(i == childCount-1){
                left = 0;
            }
            float right = child.getRight();
            if(i != childCount-1){
                right -= rightInset;
            }
            float bottom = top + dividerHeight;
            paint.setColor(dividerColor);
            c.drawRect(new RectF(left, top, right, bottom), paint);
        }

    }
}
