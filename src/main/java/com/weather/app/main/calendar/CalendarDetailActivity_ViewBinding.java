/*
 * Binds CalendarDetailActivity's views to its fields and wires clicks on the title, the two date
 * arrows and the close button to its onViewClicked. Each clickable view is also kept in a field of
 * this binding so that unbind can detach its listener. Unbind nulls every activity field, removes
 * the four listeners, and throws if it is called a second time.
 */
package com.weather.app.main.calendar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CalendarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; a null value marks the bindings as already cleared.
   */
  public CalendarDetailActivity target;

  /**
   * Clickable views are held only so that unbind can remove their listeners. The close button has
   * no activity field, so its field here is the only reference to it.
   */
  public View llTitleView;

  public View ivLastDateView;

  public View ivNextDateView;

  public View ivCloseView;

  @UiThread
  public CalendarDetailActivity_ViewBinding(CalendarDetailActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarDetailActivity_ViewBinding(CalendarDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, since each one needs both a field cast and a listener.
    View view;
    target.mTvTitleDate = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'mTvTitleDate'", TextView.class);
    target.mTvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'mTvReminder'", TextView.class);
    // Found once, then cast for the field and given a listener. A missing id throws with a message
    // naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'mLlTitle' and method 'onViewClicked'");
    target.mLlTitle = Utils.castView(view, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    llTitleView = view;
    // Every click goes through one shared method that switches on the view id. The debouncing base
    // ignores further clicks on any such view until the main thread has run its posted re-enable
    // step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterDate = Utils.findRequiredViewAsType(source, R.id.tv_center_date, "field 'mTvCenterDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_last_date, "field 'mIvLastDate' and method 'onViewClicked'");
    target.mIvLastDate = Utils.castView(view, R.id.iv_last_date, "field 'mIvLastDate'", ImageView.class);
    ivLastDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_date, "field 'mIvNextDate' and method 'onViewClicked'");
    target.mIvNextDate = Utils.castView(view, R.id.iv_next_date, "field 'mIvNextDate'", ImageView.class);
    ivNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields throw in the same way if their view is missing or of the wrong class.
    target.mTvLunarCalendar = Utils.findRequiredViewAsType(source, R.id.tv_lunar_calendar, "field 'mTvLunarCalendar'", TextView.class);
    target.mTvGoodDate = Utils.findRequiredViewAsType(source, R.id.tv_good_date, "field 'mTvGoodDate'", TextView.class);
    target.mTvBadDate = Utils.findRequiredViewAsType(source, R.id.tv_bad_date, "field 'mTvBadDate'", TextView.class);
    target.mTvWuxing = Utils.findRequiredViewAsType(source, R.id.tv_wuxing, "field 'mTvWuxing'", TextView.class);
    target.mTvLiuyao = Utils.findRequiredViewAsType(source, R.id.tv_liuyao, "field 'mTvLiuyao'", TextView.class);
    target.mTvYueXiang = Utils.findRequiredViewAsType(source, R.id.tv_yuexiang, "field 'mTvYueXiang'", TextView.class);
    target.mTvXingxiu = Utils.findRequiredViewAsType(source, R.id.tv_xingxiu, "field 'mTvXingxiu'", TextView.class);
    target.mTvXishen = Utils.findRequiredViewAsType(source, R.id.tv_xishen, "field 'mTvXishen'", TextView.class);
    target.mTvFushen = Utils.findRequiredViewAsType(source, R.id.tv_fushen, "field 'mTvFushen'", TextView.class);
    target.mTvCaishen = Utils.findRequiredViewAsType(source, R.id.tv_caishen, "field 'mTvCaishen'", TextView.class);
    target.mTvYangguishen = Utils.findRequiredViewAsType(source, R.id.tv_yangguishen, "field 'mTvYangguishen'", TextView.class);
    target.mTvGuaxiang = Utils.findRequiredViewAsType(source, R.id.tv_guaxiang, "field 'mTvGuaxiang'", TextView.class);
    target.mTvGuaci = Utils.findRequiredViewAsType(source, R.id.tv_guaci, "field 'mTvGuaci'", TextView.class);
    target.mFlAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'mFlAd'", FrameLayout.class);
    target.flBannerContainer = Utils.findRequiredViewAsType(source, R.id.fl_banner_container, "field 'flBannerContainer'", FrameLayout.class);
    // The divider views are bound as plain View, with no class check.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // Bound only for its click, so the failure message names just the method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDetailActivity target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleDate = null;
    target.mTvReminder = null;
    target.mLlTitle = null;
    target.mTvCenterDate = null;
    target.mIvLastDate = null;
    target.mIvNextDate = null;
    target.mTvLunarCalendar = null;
    target.mTvGoodDate = null;
    target.mTvBadDate = null;
    target.mTvWuxing = null;
    target.mTvLiuyao = null;
    target.mTvYueXiang = null;
    target.mTvXingxiu = null;
    target.mTvXishen = null;
    target.mTvFushen = null;
    target.mTvCaishen = null;
    target.mTvYangguishen = null;
    target.mTvGuaxiang = null;
    target.mTvGuaci = null;
    target.mFlAd = null;
    target.flBannerContainer = null;
    target.line1 = null;
    target.line2 = null;

    // The listeners come off after the fields are nulled. After that, no cleared view refers back
    // to the activity through this binding.
    llTitleView.setOnClickListener(null);
    llTitleView = null;
    ivLastDateView.setOnClickListener(null);
    ivLastDateView = null;
    ivNextDateView.setOnClickListener(null);
    ivNextDateView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
