/*
 * Carries work from the wheel's timer tasks onto the thread that owns this handler. MSG_INVALIDATE
 * redraws, MSG_FLING starts the smooth scroll after a fling, and MSG_FINISH reports the selected
 * item. Any other code is ignored.
 */
package app.home.wheel;

import android.os.Handler;
import android.os.Message;

import com.draratia.app.main.widget.wheelview.WheelView;

public final class WheelHandler extends Handler {

    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_FLING = 2000;
    public static final int MSG_FINISH = 3000;

    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;

            case MSG_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;

            case MSG_FINISH:
                wheelView.onItemSelected();
                break;

            default:
                break;
        }
    }
}
