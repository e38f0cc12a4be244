/*
 * Runs an animated scan screen that steps through five check rows, counts problems, and then
 * either opens SecurityEndActivity or shows a result panel whose rows the user clears. init builds
 * the rows and registers a listener. SecurityScanView then calls onItemFinished for each row and
 * onScanFinished once at the end. dangerCount is shared state: a non-empty clipboard raises it,
 * while clearing the clipboard and dismissing result rows lower it. Cooldown key 9 in
 * CooldownStore and the "first_security" preference decide whether the result panel appears at
 * all. Dismissed rows go through a queue of views that animate out one at a time, and emptying
 * that queue opens the end screen.
 */
package com.alvaza.cmanimlib.main.security;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMTimer;
import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsSp;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.airbnb.lottie.LottieAnimationView;
import com.alvaza.cmanimlib.R;
import com.alvaza.cmanimlib.view.security.CustomScanItemView;
import com.alvaza.cmanimlib.view.security.SecurityScanView;

import app.base.activity.BaseActivity2;
import app.common.factory.AppFactory;
import app.feature.cooldown.CooldownStore;
import app.ids.AnimLib;
import app.anim.util.PackageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Screen state lives in the public fields below, which the listener callbacks and the static
 * animateTopItem read and change.
 */
public class SecurityScanActivity extends BaseActivity2 {


    @BindView(R.id.lin_top)
    public LinearLayout linTop;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.lottie_scan)
    public LottieAnimationView lottieScan;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_statu_detail)
    public TextView tvStatuDetail;
    @BindView(R.id.lin_clipbrd)
    public LinearLayout linClipbrd;
    @BindView(R.id.tv_appsize)
    public TextView tvAppsize;
    @BindView(R.id.lin_danger)
    public LinearLayout linDanger;
    @BindView(R.id.securityScanListView)
    public SecurityScanView securityScanListView;
    @BindView(R.id.ll_no_antivirus)
    public LinearLayout llNoAntivirus;
    @BindView(R.id.ll_protection)
    public LinearLayout llProtection;
    @BindView(R.id.ll_history)
    public LinearLayout llHistory;
    @BindView(R.id.tv_bottom_click)
    public TextView tvBottomClick;
    @BindView(R.id.lin_bottom_clipbrd)
    public LinearLayout linBottomClipbrd;
    @BindView(R.id.ll_safe)
    public LinearLayout llSafe;
    @BindView(R.id.image_back_security)
    public ImageView imageBackSecurity;
    @BindView(R.id.lin_app_lock)
    public LinearLayout linAppLock;
    @BindView(R.id.tv_num_problem)
    public TextView tvProblemNum;
    @BindView(R.id.image_back_security2)
    public ImageView imageBackSecurity2;
    @BindView(R.id.rl_first)
    public LinearLayout rlFirst;
    @BindView(R.id.rl_second)
    public RelativeLayout rlSecond;

    /**
     * Copy of the "first_security" preference taken in init; when true, finishing the scan turns
     * off back navigation.
     */
    public boolean firstSecurity;
    public ICMTimer numberTimer;
    public ICMTimer scanTimer;
    /**
     * Counter shown in tvNum; it runs from 1 to 100 and is left at 101 once the timer has stopped.
     */
    public int numberCount = 1;
    /**
     * Problems currently reported. A non-empty clipboard raises it; clearClipboard and each row
     * dismissed in startNextAnimation while it is above zero lower it.
     */
    public int dangerCount = 0;
    /**
     * When true, refreshStatus hides the app lock problem row and treats that check as passed.
     */
    public boolean appLockHandled = false;
    public boolean clipboardEmpty = true;
    public CooldownStore recordMgr;
    /**
     * True while a queued row is animating, so queueVisibleViews only appends instead of starting
     * a second animation.
     */
    public boolean animating;
    public boolean appLockPending = false;
    public IMediationMgr mediationMgr;
    /**
     * Holds showAdPage's result, so the ad page is requested on each back press until one call
     * reports it shown.
     */
    public boolean adShown;
    /**
     * Checked by onBackPressed and the second back icon; cleared when a first-run scan finishes.
     */
    public boolean backEnabled = true;
    /**
     * Set in onScanFinished; refreshStatus resolves automatically only after this.
     */
    private boolean scanFinished;
    /**
     * Records that onPause stopped the counter, so onResume can continue it from numberCount.
     */
    private boolean numberTimerPaused;

    /**
     * Result rows waiting to animate out, keyed by rising integers so keyAt(0) is always the
     * oldest.
     */
    public SparseArray<View> pendingViews = new SparseArray<>();
    /**
     * Index of the next installed package name shown on the virus row; reset to 0 when that row's
     * ticker stops.
     */
    public int packageIndex = 0;

    /**
     * Leaves clipboardEmpty true unless the primary clip's first item has non-empty text, and
     * counts a non-empty clipboard as one problem. Any exception leaves the clipboard treated as
     * empty, so the count is untouched.
     */
    private void checkClipboard() {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            if (clipboard == null) {
                clipboardEmpty = true;
            }
            try {
                if (!clipboard.hasPrimaryClip()) {
                    clipboardEmpty = true;
                }
                ClipData clipData = clipboard.getPrimaryClip();
                // Only item 0's text is checked, so a clip whose first item has no text counts as
                // empty.
                if (clipData != null && clipData.getItemCount() > 0 && !TextUtils.isEmpty(clipData.getItemAt(0).getText())) {
                    clipboardEmpty = false;
                } else {
                    clipboardEmpty = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                clipboardEmpty = true;
            }
        } catch (Exception e) {
            clipboardEmpty = true;
        }
        if (!clipboardEmpty) {
            dangerCount++;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_scan;
    }

    @Override
    public void init() {
        setStatusBarColorRes(R.color.anim_lib_colorMain);
        // The default is true, so a device with no stored flag takes the first-run path.
        firstSecurity = UtilsSp.getBoolean("first_security", true);

        // Used with key 9 throughout: while key 9 is in cooldown, every row finishes as a success
        // and the scan goes straight to SecurityEndActivity.
        recordMgr = AppFactory.getInstance().createInstance(CooldownStore.class);
        numberTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class);
        scanTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class);
        mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        UtilsLog.log("page_ad_result", "animation_create", null);

        // Animation is only loaded here; onResume plays it and onPause cancels it.
        lottieScan.clearAnimation();
        lottieScan.setAnimation("animlib/security/data.json");
        lottieScan.setImageAssetsFolder("animlib/security/images");
        VectorDrawableCompat navigationIcon = VectorDrawableCompat.create(getResources(), R.drawable.ic_arrow_back_black, null);
        navigationIcon.setColorFilter(getResources().getColor(R.color.black_primary), PorterDuff.Mode.SRC_ATOP);
        navigationIcon.getConstantState().newDrawable().mutate().setColorFilter(getResources().getColor(R.color.white_primary), PorterDuff.Mode.SRC_ATOP);


        // Each row icon is tinted white before it is wrapped; if VectorDrawableCompat.create
        // returns null, the null is passed through untinted.
        int colorint = ContextCompat.getColor(this, R.color.white);
        VectorDrawableCompat real_time_protection = VectorDrawableCompat.create(getResources(), R.drawable.svg_scan_real_time_protection, null);
        if (real_time_protection != null) {
            real_time_protection.setColorFilter(colorint, PorterDuff.Mode.SRC_ATOP);
        }
        CustomScanItemView real_time_protection_view = new CustomScanItemView(this, getString(R.string.scan_real_time_protection), real_time_protection);

        VectorDrawableCompat browser_history = VectorDrawableCompat.create(getResources(), R.drawable.svg_scan_browser_history, null);
        if (browser_history != null) {
            browser_history.setColorFilter(colorint, PorterDuff.Mode.SRC_ATOP);
        }
        CustomScanItemView browser_history_view = new CustomScanItemView(this, getString(R.string.scan_browser_history), browser_history);

        VectorDrawableCompat clip_board = VectorDrawableCompat.create(getResources(), R.drawable.svg_scan_clip_board, null);
        if (clip_board != null) {
            clip_board.setColorFilter(colorint, PorterDuff.Mode.SRC_ATOP);
        }
        CustomScanItemView clip_board_view = new CustomScanItemView(this, getString(R.string.scan_clip_board), clip_board);

        VectorDrawableCompat app_lock = VectorDrawableCompat.create(getResources(), R.drawable.svg_scan_app_lock, null);
        if (app_lock != null) {
            app_lock.setColorFilter(colorint, PorterDuff.Mode.SRC_ATOP);
        }
        CustomScanItemView app_lock_view = new CustomScanItemView(this, getString(R.string.scan_app_lock), app_lock);

        VectorDrawableCompat virus = VectorDrawableCompat.create(getResources(), R.drawable.svg_scan_virus, null);
        if (virus != null) {
            virus.setColorFilter(colorint, PorterDuff.Mode.SRC_ATOP);
        }
        CustomScanItemView virus_view = new CustomScanItemView(this, getString(R.string.scan_result_virus_title), virus);

        // Order matters: onItemFinished handles positions 1, 2 and 4 as the app lock, clipboard
        // and virus rows, in the order they are added here.
        List<CustomScanItemView> customScanItemViewList = new ArrayList<>();
        customScanItemViewList.add(real_time_protection_view);
        customScanItemViewList.add(app_lock_view);
        customScanItemViewList.add(clip_board_view);
        customScanItemViewList.add(browser_history_view);
        customScanItemViewList.add(virus_view);
        securityScanListView.setListItemListener(new SecurityScanView.ListItemListener() {
            @Override
            public void onItemFinished(int finishPosition) {
                // The problem text is refreshed as each row finishes. In cooldown it always
                // reports zero; otherwise it appears only once dangerCount is above zero.
                if (recordMgr.isInCooldown(9)) {
                    if (tvProblemNum != null) {
                        tvProblemNum.setVisibility(View.VISIBLE);
                        tvProblemNum.setText("0个问题已被检测出");
                    }
                } else {
                    if (dangerCount > 0) {
                        if (tvProblemNum != null) {
                            tvProblemNum.setVisibility(View.VISIBLE);
                            tvProblemNum.setText(dangerCount + "个问题已被检测出");
                        }
                    }
                }
                if (finishPosition == 1) {//appLock
                    if (recordMgr.isInCooldown(9)) {
                        animateTopItem(SecurityScanActivity.this, true);
                    } else {
                        // Outside cooldown the app lock row also finishes as a success and adds no
                        // problem.
                        appLockHandled = true;
                        if (!appLockHandled) {
                            dangerCount++;
                        }
                        animateTopItem(SecurityScanActivity.this, appLockHandled);
                    }
                } else if (finishPosition == 2) {//clipboard
                    if (recordMgr.isInCooldown(9)) {
                        animateTopItem(SecurityScanActivity.this, true);
                    } else {
                        // The clipboard is checked here, so a non-empty clipboard finishes this
                        // row as failed and adds one to dangerCount.
                        checkClipboard();
                        animateTopItem(SecurityScanActivity.this, clipboardEmpty);
                    }
                } else if (finishPosition == 4) {
                    // nextInt(5) gives 0 to 4, and %3 maps these to 0,1,2,0,1, so the delay is
                    // 3000, 4000 or 5000 ms; for example 4 gives 1, then 4, then 4000 ms.
                    long randomDelay = (new Random().nextInt(5) % 3 + 3) * 1000;
                    List<PackageInfo>packages=PackageUtils.getInstalledPackages();
                    // Shows installed package names one after another on the virus row. The size
                    // check stops advancing after the last package, so with two packages the ticks
                    // show index 0 and then 1, and the last name stays until the timer stops.
                    scanTimer.start(1000, 100, remainTime -> {
                        if (packages.size() >= packageIndex + 1) {
                            PackageInfo packageInfo = packages.get(packageIndex);
                            if (packageInfo != null) {
                                virus_view.setPackageTextView(packageInfo.packageName);
                                packageIndex++;
                            }
                        }
                    });
                    if (securityScanListView != null) {
                        // The virus row is not closed by animateTopItem; its progress runs to 100
                        // over the same random delay the handler below uses to stop the name
                        // ticker.
                        securityScanListView.getCurrentTopItemView().animateProgress(100, true, randomDelay);
                    }
                    // Stops the ticker, blanks the name and resets the index, so another pass
                    // would start again at the first package.
                    new Handler().postDelayed(() -> {
                        scanTimer.stop();
                        virus_view.setPackageTextView("");
                        packageIndex = 0;
                    }, randomDelay);
                } else {
                    animateTopItem(SecurityScanActivity.this, true);
                }
            }

            @Override
            public void onScanFinished() {
                // Lets refreshStatus resolve automatically once the clipboard and app lock checks
                // pass.
                scanFinished = true;
                if (firstSecurity) {
                    backEnabled = false;
                }
                // The cooldown path skips the result panel and goes straight to the end screen.
                if (recordMgr.isInCooldown(9)) {
                    SecurityEndActivity.launch(SecurityScanActivity.this, getFrom());
                    finish();
                } else {
                    // Read fresh from preferences; it decides whether this run marks key 9 and
                    // clears the first-run flag.
                    boolean first = UtilsSp.getBoolean("first_security", true);
                    // With problems, the panel is filled, and after one second the status bar
                    // turns to the danger color and rlSecond appears. On a first run, two seconds
                    // later the visible rows are queued to animate away; the end screen opens
                    // directly only if nothing was passed to the queue.
                    if (dangerCount > 0) {
                        refreshStatus();
                        new Handler().postDelayed(() -> runOnUiThread(() -> {
                            setStatusBarColorRes(R.color.color_danger);
                            if (rlSecond == null) return;
                            rlSecond.setVisibility(View.VISIBLE);
                        }), 1000);
                        if (first) {
                            recordMgr.markShown(9);
                            UtilsSp.putBoolean("first_security", false);
                            new Handler().postDelayed(() -> runOnUiThread(() -> {
                                if (!queueVisibleViews(linClipbrd, linDanger, llNoAntivirus, llProtection, linBottomClipbrd, llSafe)) {
                                    SecurityEndActivity.launch(SecurityScanActivity.this, getFrom());
                                    finish();
                                }
                            }), 2000);
                        }
                    } else {
                        // Without problems the scan goes directly to the end screen, marking key 9
                        // and clearing the first-run flag.
                        if (first) {
                            UtilsSp.putBoolean("first_security", false);
                        }
                        SecurityEndActivity.launch(SecurityScanActivity.this, getFrom());
                        recordMgr.markShown(9);
                        finish();
                    }
                }
            }
        });
        // The listener and row list must be set before startScan.
        securityScanListView.setCustomScanItemViewList(customScanItemViewList);
        securityScanListView.startScan();

        // The counter runs alongside the scan and does not depend on its progress.
        startNumberTimer();
    }

    private void startNumberTimer() {
        // Each tick shows the value and then increments it. The tick after 100 stops the timer,
        // leaving numberCount at 101 so onResume will not restart it.
        numberTimer.start(50, 100, remainTime -> {
            if (numberCount <= 100) {
                if (tvNum != null) {
                    tvNum.setText("" + numberCount);
                }
                ++numberCount;
            } else {
                numberTimer.stop();
            }
        });
    }

    /**
     * Fills the result panel from current state on every onResume and when a scan ends with
     * problems. The automatic resolve at the end needs scanFinished, so a resume during the scan
     * only updates texts and rows.
     */
    private void refreshStatus() {

        try {
            // If the panel views are not bound, the whole refresh is skipped.
            if (tvAppsize == null) return;
            tvAppsize.setText(PackageUtils.getLauncherCount(getPackageManager()) + "个应用已被扫描");

            tvStatuDetail.setText(dangerCount + "风险");
            // A pending app lock counts as handled.
            if (appLockPending) {
                appLockHandled = true;
            }
            if (linAppLock != null) {
                if (!appLockHandled) {
                    linAppLock.setVisibility(View.VISIBLE);
                } else {
                    linAppLock.setVisibility(View.GONE);
                }
            }
            // An empty clipboard shows the bottom clipboard row; otherwise the clipboard problem
            // row is shown.
            if (clipboardEmpty) {
                if (linBottomClipbrd != null) {
                    linBottomClipbrd.setVisibility(View.VISIBLE);
                }
            } else {
                if (linClipbrd != null) {
                    linClipbrd.setVisibility(View.VISIBLE);
                }
            }

            // Once the scan is done and both checks pass, it shows zero risk, marks key 9 and
            // animates the remaining rows away.
            if (scanFinished && clipboardEmpty && appLockHandled) {
                tvStatuDetail.setText("0风险");
                recordMgr.markShown(9);
                if (!queueVisibleViews(linClipbrd, linDanger, llNoAntivirus, llProtection, linBottomClipbrd, llSafe)) {
                    SecurityEndActivity.launch(SecurityScanActivity.this, getFrom());
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the two back icons, the bottom button and the clipboard problem row.
     */
    @OnClick({R.id.image_back_security, R.id.image_back_security2, R.id.tv_bottom_click, R.id.lin_app_lock, R.id.lin_clipbrd})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.image_back_security) {
            onBackPressed();
        } else if (viewId == R.id.image_back_security2) {
            // The second back icon checks backEnabled here as well as in onBackPressed.
            if (backEnabled) {
                onBackPressed();
            }
        } else if (viewId == R.id.tv_bottom_click) {
            // The bottom button clears the clipboard if needed, marks key 9 and queues every
            // visible result row to be dismissed one by one.
            appLockPending = false;
            if (!clipboardEmpty) {
                clearClipboard();
            }
            if (tvStatuDetail != null) {
                tvStatuDetail.setText(dangerCount + "风险");
            }
            if (linBottomClipbrd != null) {
                linBottomClipbrd.setVisibility(View.VISIBLE);
            }
            recordMgr.markShown(9);
            if (!queueVisibleViews(linClipbrd, linDanger, llNoAntivirus, llProtection, linBottomClipbrd, llSafe)) {
                SecurityEndActivity.launch(SecurityScanActivity.this, getFrom());
                finish();
            }

        } else if (viewId == R.id.lin_clipbrd) {
            // The clipboard row clears the clipboard and swaps itself for the bottom row; the
            // screen finishes at once only when the app lock check is also handled.
            clearClipboard();
            if (tvStatuDetail != null) {
                tvStatuDetail.setText(dangerCount + "风险");
            }
            if (linClipbrd != null) {
                linClipbrd.setVisibility(View.GONE);
            }
            if (linBottomClipbrd != null) {
                linBottomClipbrd.setVisibility(View.VISIBLE);
            }
            if (clipboardEmpty && appLockHandled) {
                if (linDanger != null) {
                    linDanger.setVisibility(View.GONE);
                }
                recordMgr.markShown(9);
                SecurityEndActivity.launch(SecurityScanActivity.this, getFrom());
                finish();
            }
        }
    }


    /**
     * Appends each non-null view that is not GONE and not already queued, with a key one past the
     * current last key; for example, an empty queue given two visible rows assigns keys 0 and 1.
     * Returns false only when the queue is null or no views were passed; otherwise it returns true
     * and starts animating unless a row is already animating.
     */
    private boolean queueVisibleViews(View... views) {
        if (pendingViews == null || views.length == 0) {
            return false;
        }
        for (View view : views) {
            if (view != null && view.getVisibility() != View.GONE && pendingViews.indexOfValue(view) < 0) {
                int key = pendingViews.size() == 0 ? 0 : pendingViews.keyAt(pendingViews.size() - 1) + 1;
                pendingViews.put(key, view);
            }
        }
        if (animating) {
            return true;
        }
        startNextAnimation();
        return true;
    }

    private void startNextAnimation() {
        if (pendingViews == null || pendingViews.size() == 0) {
            animating = false;
            return;
        }
        // Takes the oldest queued view.
        View v = pendingViews.get(pendingViews.keyAt(0));
        if (v == null) {
            animating = false;
            return;
        }
        animating = true;
        AnimatorSet animatorSet = new AnimatorSet();
        // Slides the view left by its own width while it fades and collapses vertically, all over
        // 500 ms.
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(v, "translationX", 0, -v.getWidth());
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(v, "alpha", 1.0f, 0.0f),
                slideOut,
                ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 0.0f));
        animatorSet.setDuration(500);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                try {
                    // Each finished row lowers dangerCount by one while it is above zero; at zero
                    // the header turns blue and shows the resolved texts.
                    if (dangerCount == 0) {
                        getWindow().setStatusBarColor(ContextCompat.getColor(SecurityScanActivity.this, R.color.anim_lib_blue_main));
                        linTop.setBackgroundColor(getResources().getColor(R.color.anim_lib_blue_main));
                        tvStatus.setText("已解决");
                        tvStatuDetail.setText("0风险");
                    } else if (dangerCount > 0) {
                        dangerCount--;
                        tvStatuDetail.setText(dangerCount + "风险");
                    }
                    // The row is hidden and removed before the size check, so the last row opens
                    // the end screen; the next startNextAnimation call then finds the queue empty
                    // and clears animating.
                    v.setVisibility(View.GONE);
                    pendingViews.removeAt(0);

                    if (pendingViews.size() == 0) {
                        SecurityEndActivity.launch(SecurityScanActivity.this, getFrom());
                        finish();
                    }
                    startNextAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Completes the current top row to 100 with the given success flag; does nothing if the
     * activity or list view is null.
     */
    public static void animateTopItem(SecurityScanActivity activity, boolean success) {
        if (activity == null) {
            return;
        }
        if (activity.securityScanListView != null) {
            activity.securityScanListView.getCurrentTopItemView().completeProgress(100, success);
        }
    }

    /**
     * Replaces the clip with empty plain text, then marks the clipboard empty and lowers
     * dangerCount; if an exception is thrown before that, neither changes.
     */
    public void clearClipboard() {
        try {
            ClipboardManager clipboard = (ClipboardManager) AnimLib.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // Set empty content (plain text "") to replace existing clip
                android.content.ClipData clip = android.content.ClipData.newPlainText("", "");
                clipboard.setPrimaryClip(clip);
                clipboardEmpty = true;
                dangerCount--;
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The panel is refreshed every time the screen comes back to the foreground.
        refreshStatus();
        if(lottieScan!=null)
            lottieScan.playAnimation();
        // Continues from the current numberCount rather than restarting at 1.
        if (numberTimerPaused && numberCount <= 100) {
            numberTimerPaused = false;
            startNumberTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set even if the counter already finished; onResume's numberCount check keeps
        // it from restarting.
        if(numberTimer!=null) {
            numberTimer.stop();
            numberTimerPaused = true;
        }
        if(lottieScan!=null)
            lottieScan.cancelAnimation();
    }

    @Override
    public void onDestroy() {
        if (pendingViews != null) pendingViews.clear();// clear queue on destroy
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Requests the ad page on each back press until one shows; back navigation goes ahead only
        // when backEnabled is true.
        if (!adShown) {
            adShown = mediationMgr.showAdPage(this, "page_ad_result", "cancel");
            UtilsLog.log("page_ad_result", "impression", null);
        }
        if (backEnabled)
            super.onBackPressed();
    }
}
