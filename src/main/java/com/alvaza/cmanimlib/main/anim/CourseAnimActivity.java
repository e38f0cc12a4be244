/*
 * Runs a full-screen progress animation chosen by an integer animType and then, when it ends,
 * opens a completion page or simply closes. A caller starts it through one of the static start
 * methods, which put the type, source, optional size and toOther flag into the Intent. init reads
 * those extras, loads the matching Lottie asset, switches hint text or network panel rows as
 * progress advances, and fills the network boost panel for some types. onPause and onResume pause
 * and restart playback, and onAnimationEnd leads to goToResultPage or finish.
 */
package com.alvaza.cmanimlib.main.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alvaza.cmanimlib.R;
import com.alvaza.cmanimlib.main.result.CompletePageActivityOld;
import com.alvaza.cmanimlib.view.NetworkBoostLayout;

import java.util.Random;

import app.anim.file.FileItemInfo;
import app.anim.file.NetworkInfo;
import app.anim.log.AnimLogger;
import app.anim.util.AnimDataFactory;
import app.base.activity.BaseActivity2;
import app.ids.AnimLib;
import cm.largeboard.view.MyToolbar;

public class CourseAnimActivity extends BaseActivity2 {

    public static final String EXTRA_ANIM_TYPE = "course_anim_type";
    public static final String EXTRA_IS_TO_OTHER = "is_to_other";

    public LottieAnimationView lottieAnimView;
    public MyToolbar toolbar;
    public TextView hintText;
    public NetworkBoostLayout boostLayout;

    public String fromSource;//流量来源

    /**
     * Stays 0 when no Intent is present or the extra is missing, and 0 is one of the types that
     * goes to the sized result page.
     */
    public int animType;
    /**
     * Only startCourseAnimWithSize supplies this extra; after the other start methods it is null
     * when handed to the result page.
     */
    public String cleanMemorySize;
    //控制不允许按下返回键
    public boolean backBlocked = false;
    //记录是否按下过返回键
    public boolean backPressed = false;
    //activity被启动起来后，退出的时候是否仍要到其他activity
    public boolean toOther = false;
    //动画播放完毕，是否还要继续保持
    public boolean keepOpen = false;
    /**
     * Set once the animation end callback runs; nothing in this class reads it.
     */
    public boolean animFinished = false;

    public CourseAnimActivity() {
        super(0);
    }

    @Override
    public int getLayoutId(){return R.layout.lib_activity_course_anim;}

    @Override
    @SuppressLint("ResourceType")
    public void init(){
        lottieAnimView = findViewById(R.id.lottie_scan);
        toolbar = findViewById(R.id.anim_my_toolbar);
        hintText = findViewById(R.id.tv_anim_hint);
        boostLayout = findViewById(R.id.network_boost_layout);

        // The content background and status bar both use the same color resource, so the screen
        // and status bar match.
        findViewById(R.id.lib_anim_content).setBackgroundColor(getResources().getColor(AnimLib.getDefaultColor()));
        setStatusBarColorRes(AnimLib.getDefaultColor());

        if(getIntent() != null){
            fromSource = getIntent().getStringExtra("from");
            animType = getIntent().getIntExtra(EXTRA_ANIM_TYPE, 0);
            cleanMemorySize = getIntent().getStringExtra("clean_memory_size");
            toOther = getIntent().getBooleanExtra(EXTRA_IS_TO_OTHER, false);
        }
        lottieAnimView.clearAnimation();

        // Each non-empty field of the animation info overrides the layout; an empty field leaves
        // the view's default text or animation in place.
        FileItemInfo animInfo = AnimDataFactory.INSTANCE.createAnimInfo(animType);
        if(!TextUtils.isEmpty(animInfo.getSubtitle()))
            hintText.setText(animInfo.getSubtitle());
        if(!TextUtils.isEmpty(animInfo.getTitle()))
            toolbar.setTitle(animInfo.getTitle());
        if(!TextUtils.isEmpty(animInfo.getThumbPath()))
            lottieAnimView.setAnimation(animInfo.getThumbPath());
        if(!TextUtils.isEmpty(animInfo.getPath()))
            lottieAnimView.setImageAssetsFolder(animInfo.getPath());

        // With infinite repeats, type 12 reaches onAnimationEnd only if playback is stopped some
        // other way.
        if(animType == 12) //类型12的动画循环播放无限次
            lottieAnimView.setRepeatCount(ValueAnimator.INFINITE);


        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            lottieAnimView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // For type 12 the screen closes here without logging a finish, unless keepOpen
                    // has been set to true.
                    animFinished = true;
                    if((animType == 12) && !keepOpen){//类型12动画结束后，不跳到结果页面
                        finish();
                        return;
                    }
                    // Every other type logs completion and then leaves through goToResultPage,
                    // which also finishes this activity.
                    AnimLogger.Companion.logFinish(animType);

                    goToResultPage();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        lottieAnimView.addAnimatorUpdateListener(animation -> {
            if(animation != null && hintText != null){
                // If the animated value cannot be read as a float, value stays 0 and no threshold
                // below matches, so the text is left unchanged.
                double value = 0;
                if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
                    try{
                        value = (float)animation.getAnimatedValue();
                    }catch(Exception e){
                    }
                }
                // The bounds are strict, so a value of exactly 0.25, 0.5 or 0.75 changes nothing;
                // for example 0.6 selects the third battery string.
                if(animType == 3){
                    if(value > 0.25 && value < 0.5){
                        hintText.setText(R.string.save_battery_animation_2);
                    }else if(value > 0.5 &&value < 0.75){
                        hintText.setText(R.string.save_battery_animation_3);
                    }else if(value > 0.75){
                        hintText.setText(R.string.save_battery_animation_4);
                    }
                }
                else if(animType == 2){
                    if(value > 0.17 && value < 0.34){
                        hintText.setText(R.string.cool_down_animation_2);
                    }else if(value > 0.34 &&value < 0.5){
                        hintText.setText(R.string.cool_down_animation_3);
                    }else if(value > 0.5 &&value < 0.67){
                        hintText.setText(R.string.cool_down_animation_4);
                    }else if(value > 0.67 &&value < 0.84){
                        hintText.setText(R.string.cool_down_animation_5);
                    }else if(value > 0.84){
                        hintText.setText(R.string.cool_down_animation_6);
                    }
                }
                else if(animType == 11
                        || animType == 14 //网络连接扫描
                        || animType == 15 //移动网络信号频段优化
                        || animType == 16 //网络安全防护
                        || animType == 12
                        ){
                    // Item 0 is marked finished on every frame between 0.4 and 0.5 and item 1 on
                    // every frame after 0.9, so finishItem can be called many times per item.
                    if(value > 0.4 && value < 0.5){
                        boostLayout.finishItem(0);
                    }
                    else if(value > 0.9){
                        boostLayout.finishItem(1);
                    }
                }
            }
        });

        // The toolbar close button follows the same path as the hardware back key, including the
        // backBlocked check.
        toolbar.setOnClickCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only types 11, 14, 15 and 16 show the boost panel; for all other types it keeps its
        // layout visibility.
        if(animType == 11){
            showBoostPanel("正在加速...",
                    new String[]{"WiFi信号增强", "优化网络节点"},
                    new String[]{"防止信号频段干扰",
                    "选择最优路径"});
        }
        if(animType == 14){
            showBoostPanel("正在扫描...",
                    new String[]{"是否存在其他设备连接", "优化网络节点"},
                    new String[]{"防止他人蹭网",
                            "选择最优路径"});
        }
        if(animType == 15){
            // Types 15 and 16 also pass a name shown as the network name through setWifiName.
            showBoostPanelWithSsid("正在扫描...",
                    new String[]{ "移动信号增强", "优化网络节点"},
                    new String[]{ "防止信号频段干扰",
                            "选择最优路径"}, "移动网络");
        }
        if(animType == 16){
            showBoostPanelWithSsid("正在扫描...",
                    new String[]{ "检测当前网络安全情况",},
                    new String[]{ "防止盗取信息",
                            }, "移动网络");
        }
        AnimLogger.Companion.logShow(animType);
    }

    @Override
    public void onBackPressed(){
        // backPressed is recorded even when the press is ignored because backBlocked is true.
        backPressed = true;
        if(!backBlocked){
            try {
                // If the default back handling throws, the exception is printed and the activity
                // is closed directly with finish.
                super.onBackPressed();
            }catch (Exception e){
                e.printStackTrace();
                finish();
            }
        }
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pausing here and checking progress in onResume lets the animation continue where it
        // stopped rather than start over.
        lottieAnimView.pauseAnimation();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Progress 0 means playback never started, so the first onResume starts it with
        // playAnimation.
        if(lottieAnimView.getProgress() > 0f)
            lottieAnimView.resumeAnimation();
        else
            lottieAnimView.playAnimation();
    }

    private void showBoostPanel(String title, String[] leftArray, String[] rightArray){
        // Passing a null name means setWifiName is skipped.
        showBoostPanelWithSsid(title, leftArray, rightArray, null);
    }
    private void showBoostPanelWithSsid(String title, String[] leftArray, String[] rightArray, String ssid){
        // An empty title or an empty or null array shows no panel at all.
        if(TextUtils.isEmpty(title) || leftArray == null || leftArray.length <= 0 || rightArray == null || rightArray.length <= 0)
            return;

        boostLayout.setVisibility(View.VISIBLE);
        boostLayout.setTitle(title);
        if(!TextUtils.isEmpty(ssid))
            boostLayout.setWifiName(ssid);
        // Rows are built by index from leftArray, so rightArray must have at least as many
        // entries; each row pairs the two strings with the same icon.
        for (int i = 0; i < leftArray.length; i++) {
            boostLayout.addItem(new NetworkInfo(R.drawable.ic_wifi_boosting, leftArray[i], rightArray[i]));
        }
    }

    private void goToResultPage(){
        // When toOther is true no result page is opened; the activity only closes.
        if(toOther){
            finish();
            return;
        }
        // Types 0, 4, 6, 7 and 8 open the result page with the cleaned-size text; all others open
        // it without a size.
        if(animType != 0 && animType != 4
                && animType != 6
                && animType != 7
                && animType != 8){
            CompletePageActivityOld.start(this, animType, fromSource);
        }else{
            CompletePageActivityOld.startWithSize(this, animType, cleanMemorySize, fromSource);
        }

        finish();
    }

    /**
     * 开启动画activity，如果context不是Activity，则加上NEW_TASK标志
     * @param context 上下文
     * @param extraAnimType 动画类型
     * @param from 来源
     */
    public static void startCourseAnim(Context context, int extraAnimType, String from) {
        if (context != null) {
            Intent intent = new Intent(context, CourseAnimActivity.class);

            // A Context that is not an Activity has no task to join, so Android needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            if(!Activity.class.isAssignableFrom(context.getClass())) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra(EXTRA_ANIM_TYPE, extraAnimType);
            intent.putExtra("from", from);
            context.startActivity(intent);
        }
    }

    /**
     *
     * @param context 上下文
     * @param extraAnimType 动画类型
     * @param size 清理的内存大小，为空时随机产生
     * @param from 来源
     */
    public static void startCourseAnimWithSize(Context context, int extraAnimType,
                                               String size, String from) {
        // A null context starts nothing and fails silently.
        if (context != null) {
            Intent intent = new Intent(context, CourseAnimActivity.class);

            if(!Activity.class.isAssignableFrom(context.getClass())) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra(EXTRA_ANIM_TYPE, extraAnimType);
            if(TextUtils.isEmpty(size)) {
                //随机产生一个垃圾大小
                Random rand = new Random();
                // The base value is 7 to 48 and is scaled by a factor of 0.5 to 1.1; for example
                // 20 with factor 8/10 gives 16, stored as "16MB". The result ranges from 3 to 52
                // after truncation.
                int randValue = rand.nextInt(42) + 7;
                randValue = (int)((randValue) * ((float)(5 + rand.nextInt(7)) / 10.0f));
                size = randValue + "MB";
            }
            intent.putExtra("from", from);
            intent.putExtra("clean_memory_size", size);
            context.startActivity(intent);
        }
    }

    public static void startCourseAnimToOther(Context context, int extraAnimType,
                                              boolean toOther, String from) {
        if (context != null) {
            Intent intent = new Intent(context, CourseAnimActivity.class);

            if(!Activity.class.isAssignableFrom(context.getClass())) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra(EXTRA_ANIM_TYPE, extraAnimType);
            // The toOther argument is stored under EXTRA_IS_TO_OTHER, so it sets toOther. The
            // keepOpen field is not set from here.
            intent.putExtra(EXTRA_IS_TO_OTHER, toOther);
            // No clean_memory_size extra is added, so if toOther is false and the type needs a
            // size, the result page gets null.
            intent.putExtra("from", from);
            context.startActivity(intent);
        }
    }
}
