package com.draratia.app.main.animation.breath;

import app.ui.activity.ButterKnifeActivity;

import com.draratia.app.R;

/**
 * Activity displayed when breathing exercise is completed.
 * Shows a completion screen after user finishes the breathing exercise.
 */
public class BreathCompleteActivity extends ButterKnifeActivity {

    /**
     * Only supplies the layout; the screen has no bound views or logic.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_breath_complete;
    }

    @Override
    public void init() {
        // No additional initialization needed
    }
}
