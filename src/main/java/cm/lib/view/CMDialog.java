/*
 * Dialog tied to an AppCompatActivity's lifecycle. Show and dismiss act only while that lifecycle
 * is at least CREATED, and a successful show registers the dialog as an observer so it closes
 * itself on ON_DESTROY. It mirrors the cancelable flag so a key listener set up in onCreate can
 * cancel on back release, and one show overload can stretch the window to screen width or height.
 */
package cm.lib.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;

import cm.lib.R;
import cm.lib.utils.UtilsSize;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// 自定义弹窗
public class CMDialog extends Dialog implements LifecycleEventObserver {

    public Lifecycle mActivityLifecycle;

    public boolean mCancelAble = true;

    public AppCompatActivity mActivity;

    /**
     * Uses the library's DialogTheme style; the other constructor takes the caller's theme.
     */
    public CMDialog(AppCompatActivity activity) {
        super(activity, R.style.DialogTheme);
        init(activity);
    }

    public CMDialog(AppCompatActivity activity, int themeResId) {
        super(activity, themeResId);
        init(activity);
    }

    private void init(AppCompatActivity activity) {
        this.mActivity = activity;
        this.mActivityLifecycle = activity.getLifecycle();
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Kept in step with Dialog's own flag so the key listener in onCreate can read it.
        this.mCancelAble = flag;
    }

    @Override
    public void dismiss() {
        try {
            // Lifecycle.State 从小到大：DESTROYED INITIALIZED CREATED STARTED RESUMED
            boolean isCreated = mActivityLifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED);
            // Skips the real dismiss once the activity lifecycle has fallen below CREATED;
            // mActivity is cleared in finally either way, so it is null after any dismiss call.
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
            boolean isCreated = mActivityLifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED);
            if (isCreated) {
                super.show();
                // Registered only after a successful show, so ON_DESTROY can close the window.
                mActivityLifecycle.addObserver(this);
                if (matchWidth || matchHeight) {
                    // Attributes are read and written back after super.show, and only the
                    // requested dimension is replaced with the screen size.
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
            boolean isCreated = mActivityLifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED);
            if (isCreated) {
                super.show();
                mActivityLifecycle.addObserver(this);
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
            // For example, a key released 300 ms after onCreate is ignored here, while one
            // released at 800 ms may cancel.
            if (time < 500) {
                return false;
            }
            // Key code 4 is KEYCODE_BACK, and only its release cancels; false is still returned,
            // so the event is not consumed.
            if (mCancelAble && (4 == keyCode && KeyEvent.ACTION_UP == event.getAction())) {
                cancel();
            }
            return false;
        });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            if (isShowing()) {
                try {
                    // Calls super.dismiss directly because by ON_DESTROY the lifecycle reports
                    // DESTROYED, so the overridden dismiss would skip closing.
                    super.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
