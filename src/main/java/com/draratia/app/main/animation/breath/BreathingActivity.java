package com.draratia.app.main.animation.breath;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import butterknife.BindView;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMTimer2;
import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMTimerListener;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import com.airbnb.lottie.LottieAnimationView;
import com.draratia.app.R;

import app.data.ServiceFactory;
import app.health.entry.HealthEntryApi;
import app.ui.activity.ButterKnifeFrameActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for guided breathing exercise with timer, countdown, and animation
 */
public class BreathingActivity extends ButterKnifeFrameActivity {
    // Constants
    public static final int INTERVAL_SECONDS = 2; // Time between breath cycles in seconds
    /**
     * At INTERVAL_SECONDS of 2, this gives 12 alternations between breathing in and out.
     */
    public static final int TOTAL_SECONDS = 24; // Total duration in seconds
    public static final int STEP_IN = 1; // Breathe in step
    public static final int STEP_OUT = 2; // Breathe out step
    public static final int STEP_FINISH = 3; // Exercise finished step
    public static final String EXTRA_FROM = "from";

    // UI components
    @BindView(R.id.tv_breathing_time)
    public TextView tvBreathingTime;

    @BindView(R.id.tv_breathing_step)
    public TextView tvBreathingStep;

    @BindView(R.id.tv_breathing_count_down)
    public TextView tvBreathingCountDown;

    @BindView(R.id.lav_breath_animation)
    public LottieAnimationView mLavBreathAnimation;

    // State tracking
    public int countDown = 3; // Countdown before starting
    public int elapsedSeconds = 0; // Total elapsed time
    public int breathStep = STEP_IN; // Current breathing step
    /**
     * Gates the launch of the completion screen so it never opens while this activity is paused.
     */
    public boolean isResumedFlag = true; // Track if activity is resumed
    private boolean countDownPaused = false; // Countdown was halted by a pause

    // Sound components
    public SoundPool soundPool;
    public int startSoundId;
    public int[] soundIds;

    // Timers
    public ICMTimer countDownTimer;
    public ICMTimer finishTimer;
    public ICMTimer progressTimer;

    public String source;

    @Override
    public int getLayoutId() {
        return R.layout.activity_breathing_step;
    }

    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        if (intent != null) {
            source = intent.getStringExtra(EXTRA_FROM);
        }
        tvBreathingCountDown.setText(String.valueOf(countDown));

        // Initialize timers
        countDownTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class, CMTimer2.class);
        progressTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class, CMTimer2.class);
        finishTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class, CMTimer2.class);

        // Initialize sound pool for audio playback
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        // Countdown starts only once the last loaded sound is ready, which also makes soundIds
        // fully populated before any play call.
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            // A load that ends while the screen is paused leaves the start to onResume.
            if (startSoundId == sampleId && isResumedFlag) {
                // Plays count_3 right away, matching the "3" already on screen.
                playSoundById(soundIds[3]);
                startCountDown();
            }
        });
        soundIds = new int[4];
        soundIds[0] = loadSound(R.raw.go);
        soundIds[1] = loadSound(R.raw.count_1);
        soundIds[2] = loadSound(R.raw.count_2);
        soundIds[3] = loadSound(R.raw.count_3);
        // Loaded last so its load-complete event fires after the count sounds have been queued.
        startSoundId = loadSound(R.raw.bo);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumedFlag = true;
        if (countDownPaused) {
            countDownPaused = false;
            startCountDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumedFlag = false;
        // During the countdown a pause only halts the timer; once breathing has started, leaving
        // the screen ends the exercise.
        if (countDown > 0 && countDown <= 3) {
            stopCountDown();
            countDownPaused = true;
        } else {
            finish();
            releaseResources();
        }
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    /**
     * Plays a sound by its ID using the SoundPool
     * 
     * @param id The sound resource ID to play
     */
    private void playSoundById(int id) {
        if (soundPool != null) {
            soundPool.play(id, 1, 1, 1, 0, 1);
        }
    }

    /**
     * Loads a sound resource into the SoundPool
     * 
     * @param id The raw resource ID to load
     * @return The sound ID for playback
     */
    private int loadSound(@RawRes int id) {
        // soundPool must be built before this is called; it is null after releaseResources.
        return soundPool.load(this, id, 1);
    }

    /**
     * Releases all resources used by the activity
     */
    private void releaseResources() {
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null; // Release resources
        }

        if (progressTimer != null) {
            progressTimer.stop();
            progressTimer = null; // Release resources
        }

        if (finishTimer != null) {
            finishTimer.stop();
            finishTimer = null; // Release resources
        }

        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    /**
     * Starts the countdown timer before beginning breathing exercise
     */
    private void startCountDown() {
        // A countdown already at zero skips straight to the exercise.
        if (countDown <= 0) { // If countdown finished, start breathing exercise
            startBreathCycle();
            return;
        }
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.start(1000, 1000, new ICMTimerListener() {
            @Override
            public void onComplete(long millisInFuture) {
                // Update countdown and play corresponding sound
                countDown--;
                // countDown indexes soundIds after decrementing: 2 plays count_2, 1 plays count_1,
                // 0 plays go.
                playSoundById(soundIds[countDown]);
                if (countDown == 0) {
                    startBreathCycle();
                } else {
                    tvBreathingCountDown.setText(String.valueOf(countDown));
                }
            }
        });
    }

    /**
     * Stops the countdown timer
     */
    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
    }

    /**
     * Handles the back button press, exits breathing exercise unless it's finished
     */
    @Override
    public void onBackPressed() {
        // Ignore back while the exercise is finishing
        if (STEP_FINISH == breathStep) {
            return;
        }
        onSetup();
        finish();
        releaseResources();
    }

    /**
     * Starts the main breathing exercise cycle with timer and animation
     */
    private void startBreathCycle() {
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
        // Update UI for breathing exercise
        tvBreathingCountDown.setVisibility(View.GONE);
        tvBreathingStep.setText(R.string.breath_in);
        // Breath-in is shown immediately; later switches happen every INTERVAL_SECONDS in the
        // timer below.
        mLavBreathAnimation.playAnimation(); // Start Lottie animation

        if (progressTimer == null) {
            return;
        }
        // Start progress timer to track exercise duration
        progressTimer.start(1000, 1000, new ICMTimerListener() {
            @Override
            public void onComplete(long millisInFuture) {
                // Update elapsed time
                elapsedSeconds++;
                // Example: after 15 ticks, timeLeft is 9 and the label reads 00:09.
                int timeLeft = TOTAL_SECONDS - elapsedSeconds;
                tvBreathingTime.setText(
                        String.format("00:%s", timeLeft < 10 ? "0" + timeLeft : timeLeft));

                // The completion count is added once, on the tick that reaches TOTAL_SECONDS,
                // because the timer is stopped in finishBreathing.
                if (elapsedSeconds >= TOTAL_SECONDS) { // If exercise is complete
                    finishBreathing();
                    HealthEntryApi healthEntryApi = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
                    if (healthEntryApi != null) {
                        healthEntryApi.addCount("pull_breath", 1);
                    }
                } else if (elapsedSeconds % INTERVAL_SECONDS == 0 && elapsedSeconds < TOTAL_SECONDS) {
                    playSoundById(startSoundId); // Play the breathing sound
                    updateStepText(breathStep == STEP_IN ? STEP_OUT : STEP_IN);
                }
            }
        });
    }

    /**
     * Completes the breathing exercise and shows completion screen
     */
    private void finishBreathing() {
        mLavBreathAnimation.cancelAnimation(); // Stop Lottie animation
        // Setting STEP_FINISH makes back presses be ignored from now on.
        breathStep = STEP_FINISH;
        if (progressTimer != null) {
            progressTimer.stop();
        }

        // Show completion screen after 1 second
        if (finishTimer == null) {
            return;
        }
        // One-shot timer: a period of 0 fires once after one second.
        finishTimer.start(1000, 0, new ICMTimerListener() {
            @Override
            public void onComplete(long millisInFuture) {
                // Skip everything if the activity is already closing, so no completion screen or
                // finish log follows an exit.
                if (isFinishing()) {
                    return;
                }
                if (isResumedFlag) {
                    startActivity(new Intent(BreathingActivity.this, BreathCompleteActivity.class));
                    onReady();
                }
                JSONObject json = new JSONObject();
                UtilsJson.JsonSerialization(json, EXTRA_FROM, source);
                UtilsLog.log("breath", "finish", json);
            }
        });
    }

    /**
     * Updates the breathing step text between "Breathe In" and "Breathe Out"
     * 
     * @param step The breathing step to display
     */
    private void updateStepText(int step) {
        if (STEP_OUT == step) {
            tvBreathingStep.setText(R.string.breath_out);
            breathStep = STEP_OUT;
        } else {
            tvBreathingStep.setText(R.string.breath_in);
            breathStep = STEP_IN;
        }
    }

    public static void launch(Context context, String source) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BreathingActivity.class);
        intent.putExtra(EXTRA_FROM, source);
        // Starting an activity from a non-activity context requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        reportStart(source);
    }

    public static void reportStart(String from) {
        if (TextUtils.isEmpty(from)) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(EXTRA_FROM, from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UtilsLog.log("breath", "start", json);
    }

    @Override
    public String getScene() {
        return "pull_breath";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the screen stays on for the whole exercise.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }
}
