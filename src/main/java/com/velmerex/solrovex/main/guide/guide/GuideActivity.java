/*
 * First guide screen. The begin button logs the page and moves on to GuideSettingActivity, while
 * two back presses within 800 ms skip the whole guide and open MainActivity. Both exits slide the
 * next screen in and finish this one, so pressing back on the next screen does not return here.
 */
package com.velmerex.solrovex.main.guide.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cm.largeboard.MainActivity;
import com.velmerex.solrovex.R;

import cm.logic.utils.ToastUtils;
import k.v.a.analytics.GuideLog;
import app.base.BaseActivity2;

public class GuideActivity extends BaseActivity2 {

    /**
     * Number of back presses in the current run; it is reset to 1 whenever a press comes more than
     * 800 ms after the previous one.
     */
    private int backPressCount;
    /**
     * Time of the last back press in ms. It starts at 0, so the very first press always counts as
     * a slow one and shows the hint.
     */
    private long lastBackTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(KeyEvent.KEYCODE_BACK == keyCode) {
            // Trace: a press at t shows the toast and sets the count to 1. A press at t+500 raises
            // it to 2 and skips. A press at t+900 instead shows the toast again and restarts the
            // count at 1.
            if(System.currentTimeMillis() - lastBackTime <= 800) {
                backPressCount = backPressCount + 1;
                if(backPressCount >= 2) {
                    GuideLog.logSkip("0");
                    goToMain();
                    return true;
                }
            }else {
                ToastUtils.show(getString(R.string.double_click_to_skip));
                backPressCount = 1;
            }
            lastBackTime = System.currentTimeMillis();
            // Back is always consumed here, so it never finishes the activity directly.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.btn_begin)
    public void onViewClicked() {
        GuideLog.logPage0();
        startActivity(new Intent(GuideActivity.this, GuideSettingActivity.class));
        overridePendingTransition(R.anim.activity_enter_slide, R.anim.activity_exit_slide);
        finish();
    }

    private void goToMain() {
        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
        // These extras mark the launch for MainActivity; the skip path of GuideSettingActivity
        // sends the same pair.
        intent.putExtra("from", "icon").putExtra("from_guide", true);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_enter_slide, R.anim.activity_exit_slide);
        finish();
    }
}
