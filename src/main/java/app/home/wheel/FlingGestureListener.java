/*
 * Turns a fling gesture into a wheel fling, passing only the vertical velocity and returning true
 * so the gesture detector treats the fling as consumed.
 */
package app.home.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.draratia.app.main.widget.wheelview.WheelView;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    
    public final WheelView wheelView;

    public FlingGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.startFling(velocityY);
        return true;
    }
}
