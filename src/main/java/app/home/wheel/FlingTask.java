/*
 * Runs a fling as repeated timer ticks. Each run moves the wheel's scrollOffset by a step taken
 * from the current velocity, decays the velocity by 20 and asks the wheel's handler to redraw.
 * Once the velocity has fallen to 20 or less, it cancels the scroll and posts MSG_FLING, handing
 * over to the wheel's smooth scroll.
 */
package app.home.wheel;

import com.draratia.app.main.widget.wheelview.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {

    public final WheelView wheelView;

    public final float velocity;

    public float currentVelocity;

    public FlingTask(final WheelView wheelView, final float velocity) {
        this.wheelView = wheelView;
        this.velocity = velocity;
        // Sentinel meaning the velocity has not been taken over yet
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // On the first tick the velocity is clamped to ±2000; for example 3500 becomes 2000.
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(velocity) > 2000F) {
                if (velocity > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocity;
            }
        }

        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelScroll();
            wheelView.handler.sendEmptyMessage(WheelHandler.MSG_FLING);
            return;
        }
        // The step is velocity/100 pixels, truncated: 2000 moves 20 pixels and 150 moves 1; a
        // positive velocity lowers scrollOffset.
        int i = (int) ((currentVelocity * 10F) / 1000F);
        wheelView.scrollOffset -= i;
        // Without cycling, bounce back at the first and last item
        if (!wheelView.cyclic) {
            float itemHeight = wheelView.itemHeight;
            // Reaching the first item pins the offset there and sets the velocity to 40, which
            // decays to 20 on this tick, so the next tick ends the fling; the last item does the
            // same with -40.
            if (wheelView.scrollOffset <= (int) ((float) (-wheelView.initPosition) * itemHeight)) {
                currentVelocity = 40F;
                wheelView.scrollOffset = (int) ((float) (-wheelView.initPosition) * itemHeight);
            } else if (wheelView.scrollOffset >= (int) ((float) (wheelView.items.size() - 1 - wheelView.initPosition) * itemHeight)) {
                wheelView.scrollOffset = (int) ((float) (wheelView.items.size() - 1 - wheelView.initPosition) * itemHeight);
                currentVelocity = -40F;
            }
        }
        if (currentVelocity < 0.0F) {
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }
        wheelView.handler.sendEmptyMessage(WheelHandler.MSG_INVALIDATE);
    }
}
