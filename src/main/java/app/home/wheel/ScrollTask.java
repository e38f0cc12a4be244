/*
 * Eases the wheel by initialOffset pixels over timer ticks, then posts MSG_FINISH to report the
 * selection.
 */
package app.home.wheel;

import com.draratia.app.main.widget.wheelview.WheelView;

import java.util.TimerTask;

public final class ScrollTask extends TimerTask {

    public final WheelView wheelView;
    
    public int initialOffset;
    public int remaining;
    public int step;

    public ScrollTask(final WheelView wheelView, int initialOffset) {
        this.wheelView = wheelView;
        this.initialOffset = initialOffset;
        this.remaining = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        // MAX_VALUE marks the first run, when remaining is loaded from initialOffset.
        if (remaining == Integer.MAX_VALUE) {
            remaining = initialOffset;
        }
        // Move a tenth of the remaining distance, at least one pixel
        step = (int) (remaining * 0.1F);
        // For example, 35 moves 3 and leaves 32; below 10 the tenth truncates to 0, so the step
        // becomes ±1 until remaining reaches 0.
        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        // Zero remaining ends the scroll; the step computed above is then unused.
        if (Math.abs(remaining) <= 0) {
            wheelView.cancelScroll();
            wheelView.handler.sendEmptyMessage(WheelHandler.MSG_FINISH);
        } else {
            wheelView.scrollOffset += step;
            wheelView.handler.sendEmptyMessage(WheelHandler.MSG_INVALIDATE);
            remaining -= step;
        }
    }
}
