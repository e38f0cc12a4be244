/*
 * Starts an app-update check through a manager from the logic factory and, when the result reports
 * an update of type 1 or 2, records the check time and shows an update dialog on the given
 * activity. The two entry points differ in how the callback reaches the activity. One registers a
 * fresh lifecycle-bound listener on each call. The other keeps one static listener that reads the
 * activity through a weak reference and the manager from static fields.
 */
package app.utils;

import cm.logic.CMLogicFactory;
import cm.logic.update.ICheckUpdateApkListener;
import cm.logic.update.ICheckUpdateApkMgr;
import cm.logic.update.UpdateAppDialog;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public class AppUpdateChecker {

    /**
     * Created on the first checkUpdateWithWeakRef call and reused afterwards; when it fires it
     * reads the current updateContext and updateMgr, not the values present when it was created.
     */
    public static ICheckUpdateApkListener updateListener;

    /**
     * Weak, so the static state does not keep a finished activity alive; the listener skips the
     * dialog once the reference is cleared.
     */
    private static WeakReference<AppCompatActivity> updateContext;

    private static ICheckUpdateApkMgr updateMgr;

    public static void checkUpdateWithLifecycle(@NonNull AppCompatActivity activity, int source) {
        ICheckUpdateApkMgr mgr = CMLogicFactory.getInstance().createInstance(ICheckUpdateApkMgr.class);
        // Only result 1 with a non-null bean of type 1 or 2 can reach the dialog, and the check
        // time is recorded before the dialog is shown.
        mgr.addLifecycleListener((versionBean, result) -> {
            if (result == 1) {
                if (versionBean != null) {
                    int updatetype = versionBean.getUpdatetype();
                    if (updatetype == 1 || updatetype == 2) {
                        // type 2 is shown only when the manager allows another check
                        if (versionBean.getUpdatetype() == 2) {
                            boolean checkUpdateApp = mgr.isCheckUpdateApp();
                            if (!checkUpdateApp) {
                                return;
                            }
                        }
                        mgr.updateCheckUpdateTime();
                        new UpdateAppDialog(activity, versionBean).show();
                    }
                }
            }
        }, activity);
        mgr.checkUpdate(source);
    }

    public static void checkUpdateWithWeakRef(@NonNull AppCompatActivity activity, int source) {
        updateContext = new WeakReference<>(activity);
        ICheckUpdateApkMgr mgr = CMLogicFactory.getInstance().createInstance(ICheckUpdateApkMgr.class);
        // A single listener is shared; it uses the latest call's activity reference and manager,
        // and is registered once per manager.
        if (updateListener == null) {
            updateListener = (versionBean, result) -> {
                if (result == 1) {
                    if (versionBean != null && updateContext.get() != null) {
                        int updatetype = versionBean.getUpdatetype();
                        if (updatetype == 1 || updatetype == 2) {
                            // type 2 is shown only when the manager allows another check
                            if (versionBean.getUpdatetype() == 2) {
                                boolean checkUpdateApp = updateMgr.isCheckUpdateApp();
                                if (!checkUpdateApp) {
                                    return;
                                }
                            }
                            updateMgr.updateCheckUpdateTime();
                            new UpdateAppDialog(updateContext.get(), versionBean).show();
                        }
                    }
                }
            };
        }
        // Comparing with the stored manager keeps the same listener from being added twice when
        // the factory hands back the same instance.
        if (updateMgr != mgr) {
            updateMgr = mgr;
            mgr.addListener(updateListener);
        }
        mgr.checkUpdate(source);
    }

}
