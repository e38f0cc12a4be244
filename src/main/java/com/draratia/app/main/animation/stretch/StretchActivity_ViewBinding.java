/*
 * Connects a StretchActivity to its layout through ButterKnife. The constructor finds each
 * required view under a root view, stores it in the activity's fields, and sends clicks from the
 * previous, switch, next, silence and close buttons to the activity's one onViewClicked handler.
 * The binding keeps its own references to those five clickable views. That lets unbind detach
 * their listeners after it clears the activity fields, and unbind may run only once.
 */
package com.draratia.app.main.animation.stretch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.draratia.app.R;
import com.draratia.app.core.stretch.CountdownTextView;
import com.draratia.app.core.stretch.SuperExoPlayerView;
import com.draratia.app.main.widget.CompletedView;
import com.draratia.app.main.widget.StageProgressBar;
import com.draratia.app.main.widget.TimeCountTextView;
import com.draratia.app.main.widget.TrainingRestView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StretchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  public StretchActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can remove their
   * listeners. The close button gets no activity field, so viewClose is its only reference.
   */
  public View viewPrevious;

  public View viewSwitch;

  public View viewNext;

  public View viewSilence;

  public View viewClose;

  @UiThread
  public StretchActivity_ViewBinding(StretchActivity target) {
    // Uses the window's decor view as the search root, so this form only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StretchActivity_ViewBinding(final StretchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is missing from
    // the layout or the view has another type, rather than leaving the field null.
    target.tvActionTick = Utils.findRequiredViewAsType(source, R.id.tv_action_tick, "field 'tvActionTick'", TextView.class);
    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvActionName'", TextView.class);
    target.superVideoView = Utils.findRequiredViewAsType(source, R.id.super_video_view, "field 'superVideoView'", SuperExoPlayerView.class);
    target.pbBottom = Utils.findRequiredViewAsType(source, R.id.pb_bottom, "field 'pbBottom'", CompletedView.class);
    // A clickable view is found once and then cast, so the same View object both fills the typed
    // field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'onViewClicked'");
    target.ivPrevious = Utils.castView(view, R.id.iv_previous, "field 'ivPrevious'", AppCompatImageView.class);
    viewPrevious = view;
    // The debouncing listener ignores a click that follows an accepted one too quickly. Every
    // button calls the same onViewClicked, which has to tell the buttons apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", AppCompatImageView.class);
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", AppCompatImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.restView = Utils.findRequiredViewAsType(source, R.id.rest_view, "field 'restView'", TrainingRestView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountdown'", CountdownTextView.class);
    target.mTimeCountTextView = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mTimeCountTextView'", TimeCountTextView.class);
    target.mStageProgressBar = Utils.findRequiredViewAsType(source, R.id.stage_progress_bar, "field 'mStageProgressBar'", StageProgressBar.class);
    target.tvReady = Utils.findRequiredViewAsType(source, R.id.tv_ready, "field 'tvReady'", CountdownTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_silence, "field 'ivSilence' and method 'onViewClicked'");
    target.ivSilence = Utils.castView(view, R.id.iv_silence, "field 'ivSilence'", ImageView.class);
    viewSilence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is attached here; the activity has no field for the close button.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StretchActivity target = this.target;
    // Guards against a second unbind, because by then the stored views below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields lets the view tree be released even if the activity object
    // stays alive.
    target.tvActionTick = null;
    target.tvActionName = null;
    target.superVideoView = null;
    target.pbBottom = null;
    target.ivPrevious = null;
    target.ivSwitch = null;
    target.ivNext = null;
    target.restView = null;
    target.tvCountdown = null;
    target.mTimeCountTextView = null;
    target.mStageProgressBar = null;
    target.tvReady = null;
    target.ivSilence = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSilence.setOnClickListener(null);
    viewSilence = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
