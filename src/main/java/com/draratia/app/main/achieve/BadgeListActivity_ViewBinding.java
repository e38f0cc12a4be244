/*
 * Binds the activity's twenty annotated view fields to views found by id and sets them back to
 * null in unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any root view it is given. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which fails when the id is missing or the view has another type,
 * and the quoted field name is used in that error message.
 */
package com.draratia.app.main.achieve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.draratia.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class BadgeListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set in the constructor and cleared first in unbind so that a second unbind
   * can be detected.
   */
  public BadgeListActivity target;

  @UiThread
  public BadgeListActivity_ViewBinding(BadgeListActivity target) {
    // Passes the decor view on, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadgeListActivity_ViewBinding(BadgeListActivity target, View source) {
    this.target = target;

    // Each assignment stands alone, so the order of these lookups does not matter.
    target.mIvLevelNow = Utils.findRequiredViewAsType(source, R.id.iv_level_now, "field 'mIvLevelNow'", ImageView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvLevelNow = Utils.findRequiredViewAsType(source, R.id.tv_level_now, "field 'mTvLevelNow'", TextView.class);
    target.mTvLevelNext = Utils.findRequiredViewAsType(source, R.id.tv_level_next, "field 'mTvLevelNext'", TextView.class);
    target.mProgressBarLevelUp = Utils.findRequiredViewAsType(source, R.id.progress_bar_level_up, "field 'mProgressBarLevelUp'", ProgressBar.class);
    target.mTvLevelUpHint = Utils.findRequiredViewAsType(source, R.id.tv_level_up_hint, "field 'mTvLevelUpHint'", TextView.class);
    target.mIvLevelNext = Utils.findRequiredViewAsType(source, R.id.iv_level_next, "field 'mIvLevelNext'", ImageView.class);
    target.mRvDailyStep = Utils.findRequiredViewAsType(source, R.id.rv_achievement_list1, "field 'mRvDailyStep'", RecyclerView.class);
    target.mRvCombo = Utils.findRequiredViewAsType(source, R.id.rv_achievement_list2, "field 'mRvCombo'", RecyclerView.class);
    target.mRvDistance = Utils.findRequiredViewAsType(source, R.id.rv_achievement_list3, "field 'mRvDistance'", RecyclerView.class);
    target.mTvRecords = Utils.findRequiredViewAsType(source, R.id.tv_records, "field 'mTvRecords'", TextView.class);
    target.mTvCombo = Utils.findRequiredViewAsType(source, R.id.tv_combo, "field 'mTvCombo'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mRlLevelUp = Utils.findRequiredViewAsType(source, R.id.rl_level_up, "field 'mRlLevelUp'", RelativeLayout.class);
    target.mTvBadgeName = Utils.findRequiredViewAsType(source, R.id.tv_badge_name, "field 'mTvBadgeName'", TextView.class);
    target.mTvNeedStepCount = Utils.findRequiredViewAsType(source, R.id.tv_need_step_count, "field 'mTvNeedStepCount'", TextView.class);
    target.mProgressBarBadge = Utils.findRequiredViewAsType(source, R.id.progress_bar_badge, "field 'mProgressBarBadge'", ProgressBar.class);
    target.mLlUnlockList = Utils.findRequiredViewAsType(source, R.id.ll_unlock_list, "field 'mLlUnlockList'", LinearLayout.class);
    target.mIvNextBadge = Utils.findRequiredViewAsType(source, R.id.iv_next_badge, "field 'mIvNextBadge'", ImageView.class);
    target.mTvLevelProgressHint = Utils.findRequiredViewAsType(source, R.id.tv_level_progress_hint, "field 'mTvLevelProgressHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgeListActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity's own null checks, such as those on mTvNeedStepCount
    // and mTvLevelUpHint, tell that its views are gone.
    target.mIvLevelNow = null;
    target.mTvLevel = null;
    target.mTvLevelNow = null;
    target.mTvLevelNext = null;
    target.mProgressBarLevelUp = null;
    target.mTvLevelUpHint = null;
    target.mIvLevelNext = null;
    target.mRvDailyStep = null;
    target.mRvCombo = null;
    target.mRvDistance = null;
    target.mTvRecords = null;
    target.mTvCombo = null;
    target.mTvDistance = null;
    target.mRlLevelUp = null;
    target.mTvBadgeName = null;
    target.mTvNeedStepCount = null;
    target.mProgressBarBadge = null;
    target.mLlUnlockList = null;
    target.mIvNextBadge = null;
    target.mTvLevelProgressHint = null;
  }
}
