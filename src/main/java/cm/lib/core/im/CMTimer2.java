/*
 * Each start cancels the current tick and schedules a fresh self-rescheduling Runnable on the main
 * looper. The count restarts from 0 on each start.
 */
package cm.lib.core.im;

import android.os.Handler;
import android.os.Looper;

import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMTimerListener;

/**
 * A timer on the main looper. A new start replaces the running one.
 */
public class CMTimer2 implements ICMTimer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mTick;
    private long mCount;

    @Override
    public boolean start(long delay, long period, ICMTimerListener listener) {
        if (listener == null) {
            return false;
        }
        stop();
        mCount = 0;
        mTick = new Runnable() {
            @Override
            public void run() {
                // A tick from a replaced or stopped timer that was already running exits here,
                // because mTick no longer points to it.
                if (mTick != this) {
                    return;
                }
                if (period > 0) {
                    // It reschedules before calling the listener, so a stop() inside onComplete
                    // cancels the next tick. Example: delay 1000 and period 500 fire count 1 at 1
                    // s and count 2 at 1.5 s. A period of 0 or less fires once and clears mTick.
                    mHandler.postDelayed(this, period);
                } else {
                    mTick = null;
                }
                listener.onComplete(++mCount);
            }
        };
        // A negative delay is treated as 0.
        mHandler.postDelayed(mTick, Math.max(0, delay));
        return true;
    }

    @Override
    public void stop() {
        if (mTick != null) {
            mHandler.removeCallbacks(mTick);
            mTick = null;
        }
    }
}
