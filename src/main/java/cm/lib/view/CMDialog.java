package cm.lib.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;

import cm.lib.R;
import cm.lib.utils.UtilsSize;

import f.b.i0;
import f.c.a.c;
import f.s.o_2;
import f.s.r_2;

// 自定义弹窗
public class CMDialog extends Dialog implements o_2 {

    public Lifecycle mActivityLifecycle;

    public boolean mCancelAble = true;

    public c mActivity;

    public CMDialog(c activity) {
        super(activity, R.style.DialogTheme);
        init(activity);
    }

    public CMDialog(c activity, int themeResId) {
        super(activity, themeResId);
        init(activity);
    }

    private void init(c activity) {
        this.mActivity = activity;
        this.mActivityLifecycle = activity.getLifecycle();
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        this.mCancelAble = flag;
    }

    @Override
    public void dismiss() {
        try {
            // Lifecycle.State 从小到大：DESTROYED INITIALIZED CREATED STARTED RESUMED
            boolean isCreated = mActivityLifecycle.b().isAtLeast(Lifecycle.State.CREATED);
            if (isCreated) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mActivity = null;
        }
    }

    public void show(boolean matchWidth, boolean matchHeight) {
        try {
            boolean isCreated = mActivityLifecycle.b().isAtLeast(Lifecycle.State.CREATED);
            if (isCreated) {
                super.show();
                if (matchWidth || matchHeight) {
                    WindowManager.LayoutParams lc = getWindow().getAttributes();
                    if (matchWidth) {
                        lc.width = UtilsSize.getScreenWidth(mActivity);
                    }
                    if (matchHeight) {
                        lc.height = UtilsSize.getScreenHeight(mActivity);
                    }
                    getWindow().setAttributes(lc);
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void show() {
        try {
            boolean isCreated = mActivityLifecycle.b().isAtLeast(Lifecycle.State.CREATED);
            if (isCreated) {
                super.show();
                mActivityLifecycle.a(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long startTime = System.currentTimeMillis();
        // 创建500ms后按键才可取消弹窗
        setOnKeyListener((dialog, keyCode, event) -> {
            long time = System.currentTimeMillis() - startTime;
            if (time < 500) {
                return false;
            }
            if (mCancelAble && (4 == event.getAction() || KeyEvent.ACTION_UP == event.getAction())) {
                cancel();
            }
            return false;
        });
    }

    @Override
    public void onStateChanged(@i0 r_2 source, @i0 Lifecycle.Event event) {
        if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            if (isShowing()) {
                try {
                    super.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
