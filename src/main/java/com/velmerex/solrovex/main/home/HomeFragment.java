/*
 * Home screen for logging water drinks: a RecyclerView lists today's records, newest first, under
 * a header holding the drink button, the selected cup and the progress droplets that become a
 * medal once the daily goal is met. onViewCreated gets the shared managers from WaterFactory,
 * builds the list and header, registers listeners through addListeners and draws the initial
 * state. After that, the manager callbacks drive updateProgress, updateCupLabel, applyCupView and
 * the adapter, and onDestroyView removes them. Tapping the drink button disables it until a drink
 * callback's timer turns it back on and shows the follow-up dialog or ad request. Amounts are kept
 * in millilitres and converted to fluid ounces for display when isMetric is false.
 */
package com.velmerex.solrovex.main.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMTimerListener;
import cm.lib.utils.UtilsSize;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.velmerex.solrovex.R;
import com.velmerex.solrovex.core.data.CupEntity;
import com.velmerex.solrovex.core.data.RecordBean;
import com.velmerex.solrovex.main.base.CompatPopupWindow;
import com.velmerex.solrovex.main.views.BottleView;
import com.velmerex.solrovex.main.views.DashLineView;
import com.velmerex.solrovex.main.views.WaterDropletsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import water.app.core.WaterFactory;
import water.app.cup.CupManagerApi;
import com.velmerex.solrovex.core.record.DrinkRecordApi;
import app.rating2.RatingMgr;
import app.stats2.DrinkStats;
import app.stats2.DrinkStatsListener;
import app.drink.flow.AppState;
import app.drink.flow.DrinkSceneMgr;
import k.v.a.settings.DrinkSettings;
import k.v.a.analytics.DrinkLog;
import app.adapter2.BaseRecyclerAdapter;
import app.adapter2.BaseViewHolder;
import app.base.BaseFragment2;
import com.draratia.app.main.widget.dialog.RateUsDialog;
import app.ui.widget.SpinnerDrawable;
import app.util4.AdShowLogger;
import app.util4.AlarmHelper;
import app.utils.DateUtils2;
import app.common2.WindowUtils;

/**
 * The ARouter route path lets other screens obtain this fragment by path instead of by class.
 */
@Route(path = "/drink/DrinkFragment")
public class HomeFragment extends BaseFragment2 {

    /**
     * Animation lengths in milliseconds: SLOW for the progress count-up, MEDIUM for the droplets
     * shrinking, FAST for the medal growing in.
     */
    public static final long DURATION_SLOW = 900;
    public static final long DURATION_MEDIUM = 400;
    public static final long DURATION_FAST = 200;

    @BindDimen(2502)
    public float mRadiusLockCup;

    @BindDimen(2517)
    public float mStrokeWidth;

    /**
     * These views sit inside the list header, not the fragment root, so they stay null until
     * onViewCreated calls ButterKnife.bind against the header view inflated there.
     */
    @BindView(4439)
    public ImageView ivSwitchCup;
    @BindView(5400)
    public LinearLayout llDrink;
    @BindView(4442)
    public ImageView ivWaterMascot;
    @BindView(4301)
    public FrameLayout flyWaterDroplets;
    @BindView(6281)
    public TextView tvDrinkTarget;
    @BindView(6282)
    public TextView tvDrunkDays;
    @BindView(6278)
    public TextView tvDrinkComplete;
    @BindView(6269)
    public TextView tvCurrentCup;
    @BindView(6408)
    public WaterDropletsView waterDropletsView;
    @BindView(4295)
    public FrameLayout flyDrinkNextTime;
    @BindView(4416)
    public ImageView ivMedals;
    @BindView(6373)
    public BottleView vCup;

    /**
     * Used to request the interstitial ad after a drink is logged.
     */
    public IMediationMgr mediationMgr;
    /**
     * Capacity of the selected cup in millilitres; updateCupLabel converts it for display.
     */
    public float currentVolume;
    public CupEntity currentCup;
    /**
     * Header text views found by id in onViewCreated rather than bound by ButterKnife.
     */
    public TextView headerValue;
    public TextView headerTime;
    /**
     * true shows millilitres and false shows fluid ounces; labels, progress and every adapter row
     * read it when they format a value.
     */
    public boolean isMetric;
    /**
     * Cleared in the record-added timer; while it is set, onResume shows the after-drink dialog
     * once and clears it.
     */
    public boolean afterDrinkPending = false;
    /**
     * Kept so a new progress animation can end the previous one and onDestroyView can cancel it.
     */
    public ValueAnimator progressAnimator;
    /**
     * Guard that lets playMedalAnimation act once; the progress update listener calls it on every
     * frame past the goal, and only resetDroplets clears it again.
     */
    public boolean dropletAnimating = false;
    public float lineWidth;
    /**
     * Today's records, newest first; after each add, remove or update it is reassigned to the
     * adapter's list so updateProgress totals exactly the rows shown.
     */
    public List<RecordBean> records;

    public DrinkRecordApi drinkController;
    public CupManagerApi cupManager;
    public DrinkSettings settingsManager;
    public DrinkStats recordManager;

    /**
     * The listener instances are kept so onDestroyView can remove the same objects that
     * addListeners registered.
     */
    public CupManagerApi.CupListener cupListener;
    public DrinkSettings.Listener settingsListener;
    public DrinkStatsListener recordListener;
    public DrinkRecordApi.RecordListener drinkListener;

    public DrinkRecordAdapter recordAdapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * Dashed divider at the bottom of the header; updateCardState hides it when there are no
     * records.
     */
    public View dashBottomView;

    /**
     * Frees header images when the header holder is recycled, and reloadImages restores them. The
     * medal is cleared only when fully shown (alpha 1), matching reloadImages, which reloads it
     * only in that state.
     */
    private void releaseViews() {
        if (ivWaterMascot != null) {
            Glide.with(this).clear(ivWaterMascot);
        }
        if (waterDropletsView != null) {
            waterDropletsView.clearBitmap();
        }
        if (ivMedals != null && ivMedals.getAlpha() == 1f) {
            Glide.with(this).clear(ivMedals);
        }
        if (vCup != null) {
            vCup.releaseImages();
        }
        if (ivSwitchCup != null) {
            Glide.with(this).clear(ivSwitchCup);
        }
    }

    /**
     * Shows a 100dp-wide drop-down under the tapped row's value. Delete removes the record through
     * recordManager, whose listener then removes the row. Modify opens ModifyRecordDialog. Either
     * choice dismisses the popup.
     */
    private void showEditPopup(RecordBean entity, View anchor) {
        Context context = getContext();
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_edit, null);
        CompatPopupWindow window = new CompatPopupWindow(popView, UtilsSize.dpToPx(context, 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        popView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            deleteRecord(entity);
            window.dismiss();
        });
        popView.findViewById(R.id.tv_modify).setOnClickListener(v -> {
            modifyRecord(entity);
            window.dismiss();
        });
        window.setElevation(16f);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setFlipOffset(UtilsSize.dpToPx(context, 91));
        window.showAsDropDown(anchor);
    }

    /**
     * Swaps the droplets for the medal, either animated or by jumping straight to the end state.
     */
    private void playMedalAnimation(boolean isAnimation) {
        if (dropletAnimating)
            return;
        // Set before any animation starts so later calls from the same progress animation return
        // at once instead of stacking animations.
        dropletAnimating = true;

        if (isAnimation) {
            AnimatorSet animatorDroplets = new AnimatorSet();
            ObjectAnimator daDrop = ObjectAnimator.ofFloat(waterDropletsView, "alpha", 1f, 0f);
            ObjectAnimator daDropX = ObjectAnimator.ofFloat(waterDropletsView, "scaleX", 1f, 0f);
            ObjectAnimator daDropY = ObjectAnimator.ofFloat(waterDropletsView, "scaleY", 1f, 0f);
            animatorDroplets.playTogether(daDrop, daDropX, daDropY);
            animatorDroplets.setDuration(DURATION_MEDIUM);
            animatorDroplets.setInterpolator(new DecelerateInterpolator());

            // The medal loads and grows only after the droplets finish shrinking; the activity
            // check skips this if the screen closed while the 400ms animation ran.
            animatorDroplets.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    waterDropletsView.clearBitmap();
                    Glide.with(HomeFragment.this).load(R.drawable.ic_home_medals).into(ivMedals);
                    AnimatorSet set = new AnimatorSet();
                    ObjectAnimator daMedals = ObjectAnimator.ofFloat(ivMedals, "alpha", 0f, 1f);
                    ObjectAnimator daMedalsX = ObjectAnimator.ofFloat(ivMedals, "scaleX", 0f, 1f);
                    ObjectAnimator daMedalsY = ObjectAnimator.ofFloat(ivMedals, "scaleY", 0f, 1f);
                    set.playTogether(daMedals, daMedalsX, daMedalsY);
                    set.setDuration(DURATION_FAST);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.start();
                }
            });
            animatorDroplets.start();
        } else {
            // Non-animated path, used when progress is set directly and the goal is already met,
            // such as on first load.
            waterDropletsView.clearBitmap();
            waterDropletsView.setAlpha(0f);
            waterDropletsView.setScaleX(0f);
            waterDropletsView.setScaleY(0f);
            Glide.with(this).load(R.drawable.ic_home_medals).into(ivMedals);
            ivMedals.setAlpha(1f);
        }
    }

    /**
     * Sorts descending by time, so records at 200 and 100 come out 200 first. This matches the
     * recordListener, which inserts new records at index 0.
     */
    private void loadRecords() {
        records = recordManager.getTodayRecords();
        Collections.sort(records, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
        recordAdapter.replaceAll(records);
    }

    /**
     * Registers four manager listeners plus a foreground observer; all of them update the header
     * and list.
     */
    private void addListeners() {
        if (getActivity() != null) {
            AppState appState = WaterFactory.sharedInstance().createInstance(AppState.class);
            // Observed with the view's lifecycle owner, so LiveData drops this observer when the
            // view is destroyed. On returning to the foreground, records reload, the medal resets
            // and progress animates again, so the medal replays if the goal is still met.
            appState.getState().getFlagLiveData().observe(getViewLifecycleOwner(), isInForeground -> {
                if (isInForeground) {
                    loadRecords();
                    resetDroplets();
                    updateProgress(true);
                }
            });
        }
        drinkController.addListener(drinkListener = new DrinkRecordApi.RecordListener() {
            @Override
            public void onGoalReached() {
                // After a 1000ms delay, re-enables the drink button, shows the rate dialog,
                // postpones rating and refreshes the next-reminder time. The llDrink check skips
                // this if the views are gone.
                SolroVexFactory.getInstance().createInstance(ICMTimer.class).start(1000, 0, new ICMTimerListener() {
                    @Override
                    public void onComplete(long updateTime) {
                        if (llDrink == null)
                            return;
                        llDrink.setEnabled(true);
                        RateUsDialog.showDialog(getActivity());
                        WaterFactory.sharedInstance().createInstance(RatingMgr.class).postponeRating();
                        updateHeaderTime();
                    }
                });
            }

            @Override
            public void onRecordAdded(boolean goal) {
                DrinkLog.logFinish();

                boolean needShowDialog = false;
                boolean isFurtherReminder = false;
                if (goal) {
                    long lastTime = settingsManager.getFurtherReminderDialogTime();
                    // Passes when the dialog was never shown (time 0 or below) or was last shown
                    // on another date. For example, last shown yesterday at 21:00 gives two
                    // different formatted dates, so it passes.
                    if (lastTime <= 0 || !DateUtils2.formatDate(lastTime).equals(DateUtils2.formatDate(DateUtils2.getCurrentMillis()))) {
                        isFurtherReminder = settingsManager.isFurtherReminderFlag();
                        needShowDialog = true;
                    }
                }
                // Copied into a final local so the timer callback can read it.
                final boolean furtherReminder = isFurtherReminder;

                // Waits 1000ms, or 1600ms when the dialog is due. The dialog itself appears only
                // if the stored further-reminder flag is on; otherwise the ad path runs after the
                // longer delay.
                SolroVexFactory.getInstance().createInstance(ICMTimer.class).start(1000 + (needShowDialog ? 600 : 0), 0, new ICMTimerListener() {
                    @Override
                    public void onComplete(long updateTime) {
                        if (llDrink == null) {
                            return;
                        }
                        llDrink.setEnabled(true);
                        boolean showInterstitial = true;
                        // The negative button turns the further-reminder flag off for good.
                        // Storing the current time blocks the dialog for the rest of today. The
                        // interstitial is skipped whenever this dialog is used.
                        if (furtherReminder) {
                            AchieveGoalDialog.showIfActive(getActivity(), which -> {
                                if (which == DialogInterface.BUTTON_NEGATIVE) {
                                    settingsManager.setFurtherReminderFlag(false);
                                }
                            });
                            settingsManager.setFurtherReminderDialogTime(DateUtils2.getCurrentMillis());
                            showInterstitial = false;
                        }
                        // Cleared here so onResume will not also show the after-drink dialog for
                        // this drink.
                        afterDrinkPending = false;
                        if (showInterstitial) {
                            AdShowLogger.logShowOnce("interstitial_drink_complete");
                            AdShowLogger.logAdNoCache("interstitial_drink_complete");
                            AfterDrinkDialog.showInterstitial = afterDrinkPending;
                            mediationMgr.requestAdAsync("interstitial_drink_complete", "drink");
                            if (!afterDrinkPending) {
                                AfterDrinkDialog.showAfterDrink(getActivity(), true);
                            }
                        }
                        updateHeaderTime();
                    }
                });
            }

        });
        // Selecting a cup stores its capacity, then redraws the label and the header bottle.
        cupManager.addListener(cupListener = new CupManagerApi.CupListener() {
            @Override
            public void onCupSelected(CupEntity entity) {
                currentVolume = entity.getCapacity();
                currentCup = entity;
                updateCupLabel();
                applyCupView();
            }

            @Override
            public void onCupChanged(CupEntity entity) {

            }
        });
        settingsManager.addListener(settingsListener = new DrinkSettings.Listener() {
            @Override
            public void onUnitChanged(boolean isKg) {
                // A unit change updates progress without animation, because the animator would
                // start from the value held in the old unit. refreshAll then rebinds every row in
                // the new unit.
                isMetric = isKg;
                updateCupLabel();
                updateProgress(false);
                recordAdapter.refreshAll();
            }

            @Override
            public void onIntakeGoalChanged(float newIntakeGoal, boolean changedByUser) {
                updateProgress(true);
            }

            @Override
            public void onFurtherReminderChanged(boolean isOn) {

            }

            @Override
            public void onGoalChanged(float oldDailyIntakeGoal, float newDailyIntakeGoal, boolean changedByUser) {

            }

        });
        recordManager.addListener(recordListener = new DrinkStatsListener() {
            @Override
            public void onTargetCountChanged(int days) {
                super.onTargetCountChanged(days);
                updateDrunkDays(days);
            }

            // New records go to index 0 to keep the list newest first.
            @Override
            public void onRecordAdded(RecordBean entity) {
                super.onRecordAdded(entity);
                recordAdapter.addItem(0, entity);
                records = recordAdapter.getItems();
                updateProgress(true);
            }

            @Override
            public void onRecordRemoved(RecordBean entity) {
                super.onRecordRemoved(entity);
                recordAdapter.removeItem(entity);
                records = recordAdapter.getItems();
                updateProgress(true);
            }

            // The highlight id and old rate make bindItem animate that row's bottle from the old
            // rate to the new one.
            @Override
            public void onRecordUpdated(float oldRate, RecordBean entity) {
                super.onRecordUpdated(oldRate, entity);
                recordAdapter.setHighlightId(entity.getId());
                recordAdapter.setHighlightRate(oldRate);
                recordAdapter.updateItem(entity);
                records = recordAdapter.getItems();
                updateProgress(true);
            }
        });
    }

    /**
     * Returns the header to its pre-goal state: droplets fully visible, medal cleared and
     * transparent, and the guard reset so the medal can play again.
     */
    private void resetDroplets() {
        dropletAnimating = false;
        waterDropletsView.loadBitmap();
        waterDropletsView.setAlpha(1f);
        waterDropletsView.setScaleX(1f);
        waterDropletsView.setScaleY(1f);
        Glide.with(this).clear(ivMedals);
        ivMedals.setImageBitmap(null);
        ivMedals.setAlpha(0f);

    }

    /**
     * Called from bindHeader to restore what releaseViews freed. The medal reloads only if it is
     * still fully shown.
     */
    private void reloadImages() {
        if (ivWaterMascot != null) {
            Glide.with(this).load(R.drawable.ic_water_mascot).into(ivWaterMascot);
        }
        if (waterDropletsView != null) {
            waterDropletsView.loadBitmap();
        }
        if (ivMedals != null && ivMedals.getAlpha() == 1f) {
            Glide.with(this).load(R.drawable.ic_home_medals).into(ivMedals);
        }
        if (vCup != null) {
            applyCupView();
        }
        if (ivSwitchCup != null) {
            Glide.with(this).load(R.drawable.ic_switch_cup).into(ivSwitchCup);
        }
    }

    private void modifyRecord(RecordBean entity) {
        ModifyRecordDialog.showRecord(getActivity(), entity);
    }

    private void deleteRecord(RecordBean entity) {
        recordManager.removeRecord(entity);
    }

    /**
     * Both the cup label and the header value show the rounded amount, for example 250.4 ml as
     * "250ml".
     */
    private void updateCupLabel() {
        float v = isMetric ? currentVolume : WindowUtils.millilitresToOunces(currentVolume);
        String vStr = Math.round(v) + (isMetric ? "ml" : "fl oz");
        tvCurrentCup.setText(vStr);
        headerValue.setText(vStr);
    }


    /**
     * Draws the selected cup's bottle full (rate 1) with a plus sign. It is also called from
     * onResume and reloadImages to redraw after images were released.
     */
    private void applyCupView() {
        int size = currentCup.getCupSize();
        vCup.setRate(1f);
        vCup.setShowPlus(true);
        vCup.setSize(size);
    }

    /**
     * With no records the card uses the fully rounded background, and its bottom margin copies the
     * top margin. With records it uses the top-only background and no bottom margin, so the first
     * row joins it. The card's first child must be a RelativeLayout inside a FrameLayout, or the
     * casts throw.
     */
    private void updateCardState() {
        boolean isEmpty = recordAdapter.getItems().size() == 0;
        dashBottomView.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        flyDrinkNextTime.setBackgroundResource(isEmpty ? R.drawable.bg_card : R.drawable.bg_card_top);
        RelativeLayout tmpRl = ((RelativeLayout) flyDrinkNextTime.getChildAt(0));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tmpRl.getLayoutParams();
        if (isEmpty) {
            params.bottomMargin = params.topMargin;
        } else {
            params.bottomMargin = 0;
        }
        tmpRl.setLayoutParams(params);
    }

    /**
     * Each record is rounded in the display unit before summing, so three 100.4 ml records total
     * 300, not 301. The goal is rounded the same way, so the total and goal compare in the same
     * unit.
     */
    private void updateProgress(boolean isAnimation) {
        int total = 0;
        if (records != null)
            for (RecordBean entity : records) {
                float value = isMetric ? entity.getAdjustedValue() : WindowUtils.millilitresToOunces(entity.getAdjustedValue());
                total += Math.round(value);
            }
        float targetValue = settingsManager.getIntakeGoal();
        int targetValueInt = Math.round(isMetric ? targetValue : WindowUtils.millilitresToOunces(targetValue));
        waterDropletsView.setMaxVal(targetValueInt);
        String unit = isMetric ? "ml" : "fl oz";
        tvDrinkTarget.setText(String.format("%s%s", targetValueInt, unit));

        // Without animation the text and droplets jump to the total, and the medal appears at once
        // if the goal is met.
        if (!isAnimation) {
            tvDrinkComplete.setText(String.format("%s%s", total, unit));
            waterDropletsView.setProgressVal(total);
            if (total >= targetValueInt) {
                playMedalAnimation(false);
            }
        } else {
            float previous = waterDropletsView.getProgressVal();

            // Decided once per call; each frame then checks whether the animated value has reached
            // the goal.
            boolean showMedal = total >= targetValueInt;

            // Ends a running count-up first so two animators never write to the same views.
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.end();
            }
            // Counts from the droplets' current value to the new total over 900ms. With a goal of
            // 2000, a total of 2100 and a start of 1800, the medal starts on the first frame at
            // 2000 or above.
            progressAnimator = ValueAnimator.ofFloat(previous, total).setDuration(DURATION_SLOW);
            progressAnimator.addUpdateListener(animation -> {
                // Frames can still arrive after the screen closes, so views are touched only while
                // the activity is alive.
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                float val = (float) animation.getAnimatedValue();
                tvDrinkComplete.setText(String.format("%s%s", (int) val, unit));
                waterDropletsView.setProgressVal(val);

                if (showMedal && val >= targetValueInt) {
                    playMedalAnimation(true);
                }
            });

            progressAnimator.start();
        }

        // Runs on both paths so the card shape follows the record count.
        updateCardState();
    }

    private void updateHeaderTime() {
        bindTimeText();
    }

    /**
     * headerTime is set only in onViewCreated, so a timer firing earlier does nothing.
     */
    private void bindTimeText() {
        if (headerTime != null) {
            headerTime.setText(DateUtils2.formatTime(AlarmHelper.getNextHourMillis()));
        }
    }

    /**
     * Zero shows the start text. One uses the singular template and anything else the plural one,
     * with the number bold and 1.4 times larger.
     */
    private void updateDrunkDays(int days) {
        if (days == 0) {
            tvDrunkDays.setText(R.string.text_start_drink);
        } else {
            String sDays = days + "";
            String text = getString(days == 1 ? R.string.str_format_drinked_day : R.string.str_format_drinked_days);
            // The span start is the position of "%s" in the unformatted template. This is correct
            // only if nothing before "%s" changes length on formatting. For example, "Drank %s
            // days" with 12 gives start 6, and the span covers "12".
            int start = text.indexOf("%s");
            if (start >= 0) {
                text = String.format(text, sDays);
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), start, start + sDays.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ssb.setSpan(new RelativeSizeSpan(1.4f), start, start + sDays.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvDrunkDays.setText(ssb);
            } else {
                tvDrunkDays.setText(text);
            }
        }
    }

    /**
     * Taps the drink button in code, as used for the auto-drink launch in onViewCreated.
     */
    public void performDrinkClick() {
        if (llDrink != null) {
            llDrink.performClick();
        }
    }

    /**
     * Copies the drawing cache before disabling it so the result is a separate bitmap. Returns
     * null when the view is gone or no cache was produced.
     */
    public Bitmap captureDrinkBitmap() {
        if (llDrink == null) {
            return null;
        }
        Bitmap bitmap = null;
        llDrink.setDrawingCacheEnabled(true);
        Bitmap src = llDrink.getDrawingCache();
        if (src != null && !src.isRecycled()) {
            bitmap = Bitmap.createBitmap(src);
        }
        llDrink.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Window coordinates of the drink button, or an empty Rect when the view is gone.
     */
    public Rect getDrinkBounds() {
        if (llDrink != null) {
            int[] pos = new int[2];
            llDrink.getLocationInWindow(pos);
            return new Rect(pos[0], pos[1], pos[0] + llDrink.getWidth(), pos[1] + llDrink.getHeight());
        } else {
            return new Rect();
        }
    }

    /**
     * Returns false after scrolling to the top when the first visible position is not 0, for
     * example 3. Returns true when the list is already at the top or has no layout manager yet.
     */
    public boolean scrollToTop() {
        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() != 0) {
            recyclerView.scrollToPosition(0);
            return false;
        }
        return true;
    }

    @Override
    public boolean shouldBindViews() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment framework adds the view to the container.
        return inflater.inflate(R.layout.fragment_home_drink, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a running count-up so it no longer writes to views being destroyed.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // Removes the same four listeners addListeners registered; the foreground observer goes
        // away with the view lifecycle.
        settingsManager.removeListener(settingsListener);
        recordManager.removeListener(recordListener);
        cupManager.removeListener(cupListener);
        drinkController.removeListener(drinkListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the bottle whenever the fragment comes back.
        applyCupView();
        // The lifecycle only reports RESUMED after onResume has returned
        if (!this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && afterDrinkPending) {
            afterDrinkPending = false;
            AfterDrinkDialog.showAfterDrink(getActivity(), false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 1.2dp stroke width used for the header's spinner drawable.
        lineWidth = UtilsSize.dpToPx(SolroVexFactory.getApplication(), 1.2f);
        mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        // The managers must exist before the adapter, the listeners and the initial load below use
        // them.
        recordManager = WaterFactory.sharedInstance().createInstance(DrinkStats.class);
        drinkController = WaterFactory.sharedInstance().createInstance(DrinkRecordApi.class);
        cupManager = WaterFactory.sharedInstance().createInstance(CupManagerApi.class);
        settingsManager = WaterFactory.sharedInstance().createInstance(DrinkSettings.class);
        isMetric = settingsManager.isUnitKg();

        recyclerView = view.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recordAdapter = new DrinkRecordAdapter();
        // Inflated with the RecyclerView as parent but not attached, so it gets the list's layout
        // params. The adapter then shows it as its header.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_drink_home_list, recyclerView, false);
        waterDropletsView = headerView.findViewById(R.id.water_droplets_view);
        waterDropletsView.loadBitmap();
        recordAdapter.setHeaderView(headerView);
        recordAdapter.refreshAll();
        recyclerView.setAdapter(recordAdapter);
        // Binds the header's views and dimensions; it must precede the llDrink listener and the
        // other uses of bound views below.
        ButterKnife.bind(this, headerView);

        // The button stays disabled until a drink callback's timer re-enables it, so quick
        // repeated taps cannot log extra records.
        llDrink.setOnClickListener(v -> {
            DrinkLog.logDrink();
            llDrink.setEnabled(false);
            float size = currentCup.getCapacity();
            drinkController.addRecord(size, currentCup.getCupSize());
            WaterFactory.sharedInstance().createInstance(DrinkSceneMgr.class).setFromMain();
        });

        headerValue = headerView.findViewById(R.id.tv_value);
        headerTime = headerView.findViewById(R.id.tv_time);
        dashBottomView = headerView.findViewById(R.id.dash_bottom);
        bindTimeText();

        ImageView ivCup = headerView.findViewById(R.id.cup);
        SpinnerDrawable sd = new SpinnerDrawable();
        sd.setStrokeWidth(lineWidth);
        ivCup.setImageDrawable(sd);

        // Listeners are registered before the first load so later changes are not missed.
        addListeners();

        // Initial state: cup label, records sorted newest first, progress set without animation,
        // bottle and drunk-days text.
        currentCup = cupManager.getCurrentCup();
        currentVolume = currentCup.getCapacity();
        updateCupLabel();
        loadRecords();
        updateProgress(false);
        applyCupView();
        updateDrunkDays(recordManager.getTargetCount());
        ivSwitchCup.setOnClickListener(v -> SwitchCupDialog.showSwitchCup(getActivity()));
        // Opened from the drink reminder's button (auto_drink), the tab logs one drink; the extra
        // is taken off the screen's intent so a view made again, or a restored screen, logs none.
        DrinkSceneMgr sceneMgr = WaterFactory.sharedInstance().createInstance(DrinkSceneMgr.class);
        sceneMgr.parseIntent(requireActivity().getIntent());
        if (sceneMgr.isAutoDrink() && savedInstanceState == null) {
            requireActivity().getIntent().removeExtra("auto_drink");
            performDrinkClick();
        }
    }

    /**
     * Inner class so rows can read isMetric and call showEditPopup and reloadImages on the
     * fragment.
     */
    public class DrinkRecordAdapter extends BaseRecyclerAdapter<RecordBean> {

        /**
         * Set by the record-updated listener; a row whose id matches animates its bottle from
         * highlightRate to the new rate.
         */
        public float highlightRate;
        public long highlightId;

        public DrinkRecordAdapter() {
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).vCup.releaseImages();
            } else if (holder.itemView instanceof LinearLayout) {
                releaseViews();
            }
        }

        public void refreshAll() {
            notifyDataSetChanged();
        }

        public void setHighlightId(long highlightId) {
            this.highlightId = highlightId;
        }

        public void setHighlightRate(float rate) {
            highlightRate = rate;
        }

        @Override
        public BaseViewHolder createViewHolder(View view) {
            return new HomeFragment.ViewHolder(view);
        }

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.item_drink_record;
        }

        @Override
        public void bindItem(BaseViewHolder holder, int position) {
            HomeFragment.ViewHolder vh = ((HomeFragment.ViewHolder) holder);
            ViewGroup.LayoutParams params = vh.itemView.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
                mp.bottomMargin = position == getItemCount() - 2 ? mp.leftMargin : 0;
                vh.itemView.setLayoutParams(mp);
            }
            vh.itemView.setBackgroundResource(position == getItemCount() - 2 ? R.drawable.bg_card_bottom : R.drawable.bg_card_middle);

            RecordBean entity = (RecordBean) getItem(position);
            // Each row converts and rounds its value exactly as updateProgress does, so row values
            // add up to the shown total.
            float value = isMetric ? entity.getAdjustedValue() : WindowUtils.millilitresToOunces(entity.getAdjustedValue());
            int valueRound = Math.round(value);
            vh.tvValue.setText(String.format("%s%s", String.valueOf(valueRound), isMetric ? "ml" : "fl oz"));
            vh.tvTime.setText(DateUtils2.formatTime(entity.getTime()));
            vh.itemView.setOnClickListener(v -> HomeFragment.this.showEditPopup(entity, vh.tvValue));

            vh.vCup.setSize(entity.getCupSize());
            // Animates the bottle over 350ms for the highlighted record and sets the rate directly
            // for every other row.
            if (highlightId == entity.getId()) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(vh.vCup, "rate", highlightRate, entity.getRate());
                animator.setDuration(350);
                animator.start();
            } else {
                vh.vCup.setRate(entity.getRate());
            }
            // The dashed separator is hidden under the last record only.
            if (position == getItems().size() - 1) {
                vh.dashBottom.setVisibility(View.INVISIBLE);
            } else {
                vh.dashBottom.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void bindHeader(BaseViewHolder holder) {
            // Reloads the header images that releaseViews freed when the header was recycled.
            HomeFragment.this.reloadImages();
        }
    }

    /**
     * Static row holder; the constructor binds the row views with ButterKnife.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(6340)
        public TextView tvTime;
        @BindView(6347)
        public TextView tvValue;
        @BindView(4231)
        public DashLineView dashBottom;
        @BindView(4225)
        public BottleView vCup;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
