/*
 * Shows the user's current step level from S1 to S7 as a stage ladder. init() reads the level and
 * total steps from services, sizes three progress-bar segments by level, fills each stage's
 * people-count label with a computed number plus the date that level was created, and picks the
 * trophy image. updatePeopleAndStages depends on preferences and levelRepo, which init() assigns
 * first. The caller's "from" extra is logged each time the screen resumes.
 */
package com.draratia.app.main.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.draratia.app.R;
import com.draratia.app.core.bean.LevelBean;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

import app.data.ServiceFactory;
import app.level.LevelMgr;
import app.analytics3.ScreenLogger;
import app.stats.StepCountProvider;
import app.ui.base.BaseActivity2;
import app.utils.DateUtils2;
import app.util3.BadgeResources;
import app.common.util.StatusBarUtils;

public class AchievementActivity extends BaseActivity2 {

    public static final String EXTRA_FROM = "achievement_from";
    /**
     * Total number of stages; the default progress-bar case uses it to size the remaining segment.
     */
    public final int levelCount = 7;
    /**
     * Read from the launch intent in init() and passed to ScreenLogger on every onResume.
     */
    public String fromSource;
    @BindView(R.id.achievent_level)
    public ImageView achieventLevel;
    @BindView(R.id.b)
    public RelativeLayout contentLayout;
    @BindView(R.id.img_s1_shose)
    public ImageView imgS1Shose;
    @BindView(R.id.img_s1)
    public ImageView imgS1;
    @BindView(R.id.s1_center)
    public ImageView s1Center;
    @BindView(R.id.img_s2)
    public ImageView imgS2;
    @BindView(R.id.img_s2_shose)
    public ImageView imgS2Shose;
    @BindView(R.id.s2_center)
    public ImageView s2Center;
    @BindView(R.id.img_s3_shose)
    public ImageView imgS3Shose;
    @BindView(R.id.img_s3)
    public ImageView imgS3;
    @BindView(R.id.s3_center)
    public ImageView s3Center;
    @BindView(R.id.img_s4)
    public ImageView imgS4;
    @BindView(R.id.img_s4_shose)
    public ImageView imgS4Shose;
    @BindView(R.id.s4_center)
    public ImageView s4Center;
    @BindView(R.id.img_s5_shose)
    public ImageView imgS5Shose;
    @BindView(R.id.img_s5)
    public ImageView imgS5;
    @BindView(R.id.s5_center)
    public ImageView s5Center;
    @BindView(R.id.img_s6)
    public ImageView imgS6;
    @BindView(R.id.img_s6_shose)
    public ImageView imgS6Shose;
    @BindView(R.id.s6_center)
    public ImageView s6Center;
    @BindView(R.id.img_s7_shose)
    public ImageView imgS7Shose;
    @BindView(R.id.img_s7)
    public ImageView imgS7;
    @BindView(R.id.s7_center)
    public ImageView s7Center;
    @BindView(R.id.img_mb0)
    public ImageView imgMb0;
    @BindView(R.id.img_mb1)
    public ImageView imgMb1;
    @BindView(R.id.img_mb2)
    public ImageView imgMb2;
    @BindView(R.id.tv_current_level)
    public TextView tvCurrentLevel;
    @BindView(R.id.tv_total_steps)
    public TextView tvTotalSteps;
    @BindView(R.id.tv_people_num_s1)
    public TextView tvPeopleNum;
    @BindView(R.id.tv_people_num_s2)
    public TextView tvPeopleNumS2;
    @BindView(R.id.tv_people_num_s3)
    public TextView tvPeopleNumS3;
    @BindView(R.id.tv_people_num_s4)
    public TextView tvPeopleNumS4;
    @BindView(R.id.tv_people_num_s5)
    public TextView tvPeopleNumS5;
    @BindView(R.id.tv_people_num_s6)
    public TextView tvPeopleNumS6;
    @BindView(R.id.tv_people_num_s7)
    public TextView tvPeopleNumS7;

    public LevelMgr levelRepo;
    public SharedPreferences preferences;
    /**
     * Mutated in place by updatePeopleAndStages, so after init() it holds the adjusted count
     * rather than this starting value.
     */
    public int baseUserCount = 2683046;

    private String formatNumber(int i) {
        // A fixed US locale always groups with commas, for example 1234567 becomes "1,234,567",
        // whatever the device locale is.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        return numberFormat.format(i);
    }

    /**
     * Returns " | year.month.day" for the time the level was created, or "" if the level is
     * missing. Calendar.MONTH is zero-based, hence the +1.
     */
    private String getLevelDateText(int i) {
        String dateText = "";
        Calendar calendar = Calendar.getInstance();
        // levelRepo must already be assigned; init() sets it before any caller reaches this
        // method.
        LevelBean level = this.levelRepo.getLevel(i);
        if (level != null) {
            calendar.setTimeInMillis(level.getCreatTime());
            dateText = " | " + calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DAY_OF_MONTH);
        }
        return dateText;
    }

    public static void launch(Context context, String from) {
        Intent intent = new Intent(context, AchievementActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    /**
     * Each showStageN marks the Shose view for stage N (hiding stage N-1's) and sets the images
     * for stages 1 through N, so the image views themselves are never hidden here.
     */
    private void showStage1() {
        imgS1Shose.setVisibility(View.VISIBLE);
        imgS1.setImageResource(R.drawable.ic_level_s1);
    }

    private void showStage2() {
        imgS1Shose.setVisibility(View.INVISIBLE);
        imgS2Shose.setVisibility(View.VISIBLE);
        imgS1.setImageResource(R.drawable.ic_level_s1);
        imgS2.setImageResource(R.drawable.ic_level_s2);
    }

    private void showStage3() {
        imgS2Shose.setVisibility(View.INVISIBLE);
        imgS3Shose.setVisibility(View.VISIBLE);
        imgS1.setImageResource(R.drawable.ic_level_s1);
        imgS2.setImageResource(R.drawable.ic_level_s2);
        imgS3.setImageResource(R.drawable.ic_level_s3);
    }

    private void showStage4() {
        imgS3Shose.setVisibility(View.INVISIBLE);
        imgS4Shose.setVisibility(View.VISIBLE);
        imgS1.setImageResource(R.drawable.ic_level_s1);
        imgS2.setImageResource(R.drawable.ic_level_s2);
        imgS3.setImageResource(R.drawable.ic_level_s3);
        imgS4.setImageResource(R.drawable.ic_level_s4);
    }

    private void showStage5() {
        imgS4Shose.setVisibility(View.INVISIBLE);
        imgS5Shose.setVisibility(View.VISIBLE);
        imgS1.setImageResource(R.drawable.ic_level_s1);
        imgS2.setImageResource(R.drawable.ic_level_s2);
        imgS3.setImageResource(R.drawable.ic_level_s3);
        imgS4.setImageResource(R.drawable.ic_level_s4);
        imgS5.setImageResource(R.drawable.ic_level_s5);
    }

    private void showStage6() {
        imgS5Shose.setVisibility(View.INVISIBLE);
        imgS6Shose.setVisibility(View.VISIBLE);
        imgS1.setImageResource(R.drawable.ic_level_s1);
        imgS2.setImageResource(R.drawable.ic_level_s2);
        imgS3.setImageResource(R.drawable.ic_level_s3);
        imgS4.setImageResource(R.drawable.ic_level_s4);
        imgS5.setImageResource(R.drawable.ic_level_s5);
        imgS6.setImageResource(R.drawable.ic_level_s6);
    }

    /**
     * At the top stage, both the stage-6 and stage-7 Shose views are hidden rather than one being
     * shown.
     */
    private void showStage7() {
        imgS6Shose.setVisibility(View.INVISIBLE);
        imgS7Shose.setVisibility(View.INVISIBLE);
        imgS1.setImageResource(R.drawable.ic_level_s1);
        imgS2.setImageResource(R.drawable.ic_level_s2);
        imgS3.setImageResource(R.drawable.ic_level_s3);
        imgS4.setImageResource(R.drawable.ic_level_s4);
        imgS5.setImageResource(R.drawable.ic_level_s5);
        imgS6.setImageResource(R.drawable.ic_level_s6);
        imgS7.setImageResource(R.drawable.ic_level_s7);
    }

    /**
     * The three bar images share a vertical LinearLayout by weight with height 0. Example: level 3
     * gives weights 3, 1 and 7-3-1 = 3, so the middle segment sits at 3/7 of the bar.
     */
    private void updateProgressBars(int level) {
        LinearLayout.LayoutParams params;
        switch (level) {
            // The default formula would give the last segment weight 0 at level 6, so it is
            // removed with GONE instead.
            case 6:
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0,
                        6 * 1.0f);
                this.imgMb0.setLayoutParams(params);
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
                imgMb1.setLayoutParams(params);
                imgMb2.setVisibility(View.GONE);
                break;
            // At the final level all three segments are hidden.
            case 7:
                imgMb0.setVisibility(View.GONE);
                imgMb1.setVisibility(View.GONE);
                imgMb2.setVisibility(View.GONE);
                break;
            default:
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0,
                        level * 1.0f);
                imgMb0.setLayoutParams(params);

                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
                imgMb1.setLayoutParams(params);

                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0,
                        (levelCount - level - 1) * 1.0f);
                imgMb2.setLayoutParams(params);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void updatePeopleAndStages(int level) {

        // Falls back to 1000 ms since the epoch when the key is absent. The +1 makes the day count
        // start at 1 when daysBetween returns 0.
        long invokeTime = preferences.getLong("is_first_invoke_time", 1000);
        int day = DateUtils2.daysBetween(invokeTime, System.currentTimeMillis()) + 1;
        // 基础5110 每天递减14
        baseUserCount = baseUserCount + 5110 - (14 * day);

        //s2是人数的2/5
        int s2 = (baseUserCount * 2) / 5;
        //s3 是s2人数的1/2
        int s3 = s2 / 2;
        // Each stage alternates a 2/5 and a 1/2 cut, and s7 takes a tenth, all with integer
        // division. Example: a base of 1000 gives 400, 200, 80, 40, 16 and 1.
        int s4 = (s3 * 2) / 5;
        int s5 = s4 / 2;
        int s6 = (s5 * 2) / 5;
        int s7 = s6 / 10;

        // Every label gets a date suffix only for levels the repository returns, so stages not yet
        // reached show just the count.
        tvPeopleNum.setText(formatNumber(baseUserCount) + " " + getResources().getString(R.string.peopel_num) + getLevelDateText(1));
        tvPeopleNumS2.setText(formatNumber(s2) + " " + getResources().getString(R.string.peopel_num) + getLevelDateText(2));
        tvPeopleNumS3.setText(formatNumber(s3) + " " + getResources().getString(R.string.peopel_num) + getLevelDateText(3));
        tvPeopleNumS4.setText(formatNumber(s4) + " " + getResources().getString(R.string.peopel_num) + getLevelDateText(4));
        tvPeopleNumS5.setText(formatNumber(s5) + " " + getResources().getString(R.string.peopel_num) + getLevelDateText(5));
        tvPeopleNumS6.setText(formatNumber(s6) + " " + getResources().getString(R.string.peopel_num) + getLevelDateText(6));
        tvPeopleNumS7.setText(formatNumber(s7) + " " + getResources().getString(R.string.peopel_num) + getLevelDateText(7));

        // A level outside 1 to 7 matches no case and leaves the stage images as set by the layout.
        switch (level) {
            case 1:
                showStage1();
                break;
            case 2:
                showStage2();
                break;
            case 3:
                showStage3();
                break;
            case 4:
                showStage4();
                break;
            case 5:
                showStage5();
                break;
            case 6:
                showStage6();
                break;
            case 7:
                showStage7();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_achienement;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init() {

        // Status bar setup runs before any content is filled in.
        StatusBarUtils.setLightStatusBar(this, false);
        StatusBarUtils.setTransparentStatusBar(this);

        this.fromSource = getIntent().getStringExtra(EXTRA_FROM);

        preferences = PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication());
        this.levelRepo = ServiceFactory.getInstance().createInstance(LevelMgr.class);
        StepCountProvider stepRepoImpl = ServiceFactory.getInstance().createInstance(StepCountProvider.class);

        // The level shown comes from levelRepo.getStepCount() and drives the label, the bars, the
        // stages and the trophy.
        int level = levelRepo.getStepCount();

        tvCurrentLevel.setText("S" + level);
        tvTotalSteps.setText(getResources().getString(R.string.total_steps) + stepRepoImpl.getTotalSteps());

        // Must run after levelRepo and preferences are assigned, since both update methods read
        // them.
        updateProgressBars(level);

        updatePeopleAndStages(level);

        int resId = BadgeResources.getTrophyColorId(this, level);
        achieventLevel.setImageResource(resId);
    }


    @Override
    public void onResume() {
        super.onResume();
        ScreenLogger.logLevelShow(fromSource);
    }
}
