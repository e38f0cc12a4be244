/*
 * Shows the cut-out brush and eraser guide as a dialog. show stores which tools apply before the
 * dialog is created, so onCreate can decide whether the animation plays. Tapping "got it" stops
 * the animation and closes the dialog.
 */
package com.bramerel.app.main.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ActivityUsedGuideBinding
import cm.lib.view.CMDialog

/** Shows how the cut-out brush and eraser are used, until "got it". */
class UsedGuideDialog(activity: AppCompatActivity) : CMDialog(activity) {
    private var hasBrush = false
    private var hasRubber = false

    /**
     * The flags must be stored before super.show, which creates the dialog and runs onCreate; the
     * caller's values are replaced by fixed arguments to the base show.
     */
    override fun show(hasBrush: Boolean, hasRubber: Boolean) {
        this.hasBrush = hasBrush
        this.hasRubber = hasRubber
        super.show(true, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUsedGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With neither tool flagged the animation stays still.
        if (hasBrush || hasRubber) binding.lottieView.playAnimation()
        binding.tvKnow.setOnClickListener {
            // The animation is cancelled before dismissing so it does not keep running after the
            // dialog is gone.
            binding.lottieView.cancelAnimation()
            dismiss()
        }
    }
}
