/*
 * Hosts a MotionLayout fan menu. Tapping the main button runs toggleMenu, and tapping one of the
 * three items reports it to listener and then toggles again. mOpen records the toggled state.
 * While mOpen is true, the whole view is clickable and forwards taps to the main button, so a tap
 * that no item consumes also toggles the menu.
 */
package com.bramerel.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.bramerel.app.R

/**
 * 功能描述：圆弧扇形布局，扇形布局实现
 */
class ArcMenuView : FrameLayout {
    private val csLayout: MotionLayout
    var listener: OnMenuClickListener? = null
    var mOpen = false

    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        val view = LayoutInflater.from(ctx)
            .inflate(R.layout.cs_arc_layout, this, false)
        // The cast requires the root of cs_arc_layout to be a MotionLayout. It is added as a child
        // so that the findViewById lookups below find its ids.
        csLayout = view as MotionLayout
        addView(csLayout)
        val ivButton: ImageView = findViewById<ImageView>(R.id.ivButton)!!
        csLayout.setTransitionListener(MenuTransitionListener())
        ivButton.setOnClickListener { v -> onMenuButtonClicked(v) }
        findViewById<TextView>(R.id.tvEdit)!!
            .setOnClickListener { v -> onEditClicked(v) }
        findViewById<TextView>(R.id.tvCut)!!
            .setOnClickListener { v -> onCutClicked(v) }
        findViewById<TextView>(R.id.tvPuzzle)!!
            .setOnClickListener { v -> onPuzzleClicked(v) }
    }

    private fun onMenuButtonClicked(view: View) {
        toggleMenu(true)
    }

    private fun onEditClicked(view: View) {
        if (listener != null) {
            listener!!.onEditClick(view)
        }
        toggleMenu(false)
    }

    private fun onCutClicked(view: View) {
        if (listener != null) {
            listener!!.onCutClick(view)
        }
        toggleMenu(false)
    }

    private fun onPuzzleClicked(view: View) {
        if (listener != null) {
            listener!!.onPuzzleClick(view)
        }
        toggleMenu(false)
    }

    private fun toggleMenu(fromButton: Boolean) {
        if (!mOpen) {
            csLayout.transitionToStart()
        } else {
            csLayout.transitionToEnd()
            // The listener's onMenuButtonClicked fires only on the button path while mOpen is
            // true, together with transitionToEnd.
            if (fromButton && fromButton && listener != null) {
                listener!!.onMenuButtonClicked(this)
            }
        }
        mOpen = !mOpen

        //判断当前Menu是否打开
        setOnClickListener(if (mOpen) {
            OnClickListener { v -> onFabClicked(v) }
        } else {
            null
        })
        if (!mOpen) {
            isClickable = false
        }
    }

    private fun onFabClicked(view: View) {
        val ivButton: ImageView = findViewById<ImageView>(R.id.ivButton)!!
        ivButton.performClick()
    }
}
