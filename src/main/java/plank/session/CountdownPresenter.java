/*
 * Runs the plank screen's pre-hold countdown and then times the hold itself. attachView creates
 * two timers and the PlankRecords service, and loads five sounds into a SoundPool; the countdown
 * only starts once the beep sound has finished loading. The countdown ticks 3, 2, 1, GO and then
 * hands over to the elapsed timer, which counts whole seconds and beeps every tenth second.
 * saveSession stores the elapsed time through PlankRecords. release stops both timers and resets
 * the counters, so attachView can be called again for a fresh session.
 */
package plank.session;

import android.media.SoundPool;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserver;
import cm.lib.core.im.CMTimer2;
import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMTimerListener;

import com.draratia.app.R;

import androidx.annotation.RawRes;

import app.data.ServiceFactory;
import app.utils.DateUtils2;

public class CountdownPresenter extends CMObserver<CountdownEvent> implements CountdownController {
    /**
     * Starts at 4 and is decremented before each use, so the first tick shows 3. It also serves as
     * the index into soundIds.
     */
    public int countdownIndex = 4;
    /**
     * Whole seconds since the hold began. Only release resets it, so saveSession reports the full
     * hold.
     */
    public int elapsedSeconds;
    public int beepSoundId;
    /**
     * Order matches countdownIndex: [0] is the go sound and [1]..[3] are the count sounds.
     */
    public int[] soundIds;
    public CountdownView view;
    public SoundPool soundPool;
    public ICMTimer elapsedTimer;
    public ICMTimer countdownTimer;
    public PlankRecords records;

    private int loadSound(@RawRes int id) {
        return soundPool.load(ServiceFactory.getApplication(), id, 1);
    }

    private void startElapsed() {
        if (view != null) view.showText("00:00");
        if (elapsedTimer == null) return;
        elapsedTimer.start(1000, 1000, new ICMTimerListener() {
            @Override
            public void onComplete(long count) {
                elapsedSeconds++;
                // Fires at 10 s, 20 s, 30 s and so on.
                if (elapsedSeconds % 10 == 0) {
                    if (soundPool != null) playSound(beepSoundId);
                }

                // formatElapsed receives milliseconds, e.g. 75 seconds is passed as 75000.
                if (view != null) view.showText(DateUtils2.formatTimeOfDay(elapsedSeconds * 1000));
            }
        });

    }

    private void playSound(int soundId) {
        if (soundPool != null) soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    private void startCountdown() {
        if (countdownTimer == null) return;
        countdownTimer.start(1000, 1000, new ICMTimerListener() {
            @Override
            public void onComplete(long count) {
                // Trace from 4: tick 1 gives 3, tick 2 gives 2, tick 3 gives 1, tick 4 gives 0
                // (GO), and tick 5 gives -1, which hands over to the elapsed timer.
                if (--countdownIndex < 0) {
                    startElapsed();
                    if (countdownTimer != null) {
                        countdownTimer.stop();
                    }
                    // Restoring 4 makes a later countdown start again from 3.
                    countdownIndex = 4;
                    return;
                }
                playSound(soundIds[countdownIndex]);

                if (view != null)
                    if (countdownIndex == 0) {
                        view.showText("GO");
                    } else {
                        view.showText(String.valueOf(countdownIndex));
                    }
            }
        });
    }

    @Override
    public long getElapsedMillis() {
        // The 1000L literal widens the multiplication to long.
        return elapsedSeconds * 1000L;
    }

    @Override
    public void attachView(CountdownView view) {
        this.view = view;
        countdownTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class, CMTimer2.class);
        elapsedTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class, CMTimer2.class);
        // records is only set here, so saveSession must not run before attachView.
        records = ServiceFactory.getInstance().createInstance(PlankRecords.class);
        soundPool = new SoundPool.Builder().setMaxStreams(3).build();
        // The countdown starts once the last sound (the beep) has been loaded
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            if (sampleId == beepSoundId) {
                startCountdown();
            }
        });
        soundIds = new int[]{loadSound(R.raw.go), loadSound(R.raw.count_1), loadSound(R.raw.count_2), loadSound(R.raw.count_3)};
        beepSoundId = loadSound(R.raw.bo);

        if (view != null) {
            view.showText(view.resolveString(R.string.get_ready));
            // Today's longest hold in milliseconds, or 0 if there is none, split into minutes and
            // seconds for the view.
            long minElapsed = records.getBestOnDay(DateUtils2.getTodayStartMillis());
            view.showRange(DateUtils2.getMinutesPart(minElapsed), DateUtils2.getSecondsPart(minElapsed));
        }
    }

    @Override
    public void release() {
        // The view is cleared first so that any tick still pending finds it null and skips the UI.
        view = null;
        if (soundPool != null) soundPool.release();
        if (elapsedTimer != null) {
            elapsedTimer.stop();
            elapsedTimer = null;
        }

        if (countdownTimer != null) {
            countdownTimer.stop();
            countdownTimer = null;
        }
        elapsedSeconds = 0;
        countdownIndex = 4;
    }

    @Override
    public void saveSession() {
        // Stores the duration in milliseconds, e.g. 42 seconds is stored as 42000.
        records.recordPlank(elapsedSeconds * 1000);
        if (view != null) view.showResult(elapsedSeconds * 1000);
    }
}
