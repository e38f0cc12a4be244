/*
 * Counts elapsed time on a repeating timer and shows it as formatted whole seconds, keeping the
 * font-size scaling of its parent view. Each tick adds tickInterval to elapsedMillis, and when the
 * total lands on an exact second the optional callback is told and the text is refreshed.
 */
package com.draratia.app.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMTimerListener;

import app.utils.DateUtils2;

public class TimeCountTextView extends StepChangeFontTextView {
    public interface OnSecondCallback {
        void onSecond(long second);
    }

    public ICMTimer timer;
    public long elapsedMillis;
    public OnSecondCallback secondCallback;

    /**
     * Milliseconds between ticks. Whole-second updates need the running total to land on a
     * multiple of 1000, which with 50 happens on every 20th tick.
     */
    public int tickInterval = 50;

    public TimeCountTextView(Context context) {
        super(context);
    }

    public TimeCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSecond() {
        return (int) (elapsedMillis / 1000);
    }

    /**
     * Stops any running timer first so only one listener adds to elapsedMillis; counting continues
     * from the current total rather than from zero.
     */
    public void restart() {
        stopTimer();
        startTimer();
    }

    public void setSeconds(int seconds) {
        elapsedMillis = seconds * 1000;
        setText(DateUtils2.formatDuration(elapsedMillis / 1000));
    }

    public void start() {
        stopTimer();
        startTimer();
    }

    private void startTimer() {
        timer = SolroVexFactory.getInstance().createInstance(ICMTimer.class);
        timer.start(tickInterval, tickInterval, new ICMTimerListener() {
            @Override
            public void onComplete(long times) {
                elapsedMillis += tickInterval;
                if (elapsedMillis % 1000 == 0) {
                    if (secondCallback != null) {
                        secondCallback.onSecond(elapsedMillis / 1000);
                    }
                    setText(DateUtils2.formatDuration(elapsedMillis / 1000));
                }
            }
        });
    }

    public void stopTimer() {
        if (timer != null) {
            timer.stop();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }

    public void setOnSecondCallback(OnSecondCallback callback) {
        secondCallback = callback;
    }
}
