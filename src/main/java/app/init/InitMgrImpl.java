/*
 * Coordinates ad SDK start-up and tells listeners when the SDK starts, when the policy is agreed
 * and when all pending tasks finish. init() acts only in the main process on the main thread,
 * starting the SDK if the policy check passes or the config manager allows it; agreePolicy()
 * starts it without those checks. Completion is tracked as a list of string flags: addTaskCount
 * registers one, reduceTaskCount clears it, and emptying the list sets initialized and fires
 * onInitComplete. The SDK start is itself such a flag, cleared by the mediation manager's
 * completion callback.
 */
package app.init;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import cm.lib.core.im.CMObserver;
import cm.lib.utils.UtilsPermissions;
import cm.lib.utils.UtilsSystem;
import cm.logic.CMLogicFactory;
import cm.logic.core.config.in.IConfigMgr;
import cm.logic.core.init.in.IInitMgr;
import cm.logic.core.init.in.IInitMgrListener;
import cm.logic.utils.UtilsMgr;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import java.util.ArrayList;
import java.util.List;

public class InitMgrImpl extends CMObserver<IInitMgrListener> implements IInitMgr {

    public Context context;
    /**
     * Pending flags, each held once, so repeated adds of one flag need only one reduce.
     */
    public List<String> tasks = new ArrayList<>();
    public boolean initialized = false;
    /**
     * Set once initAdSdk has run; lets listeners added afterwards still receive onInitSdk through
     * replay.
     */
    public boolean sdkInitStarted = false;

    public InitMgrImpl() {
        this.context = CMLogicFactory.getApplication();
        setup();
    }

    private void setup() {

    }

    /**
     * A listener added after the SDK start still hears of it, since init() may run before the
     * application adds its listeners. Completion needs no replay: callers check hasInit() first.
     */
    @Override
    public void addListener(IInitMgrListener listener) {
        super.addListener(listener);
        replay(listener);
    }

    @Override
    public void addListener(LifecycleOwner owner, IInitMgrListener listener) {
        super.addListener(owner, listener);
        replay(listener);
    }

    private void replay(IInitMgrListener listener) {
        // Replays only to a listener the base list actually holds after the add.
        if (listener == null || !getListenerList().contains(listener)) {
            return;
        }
        if (sdkInitStarted) {
            listener.onInitSdk();
        }
    }

    @Override
    public boolean hasInit() {
        return initialized;
    }

    @Override
    public void init() {
        if (!UtilsSystem.isMainProcess(context)) return;
        // Calls from other threads return without starting anything and are not queued.
        if (!isMainThread()) return;

        // When this check passes, the config manager is never consulted.
        if (UtilsPermissions.hasUserAgreePolicyOrSi()) {
            initAdSdk();
            return;
        }

        if (UtilsMgr.getLogicMgr(IConfigMgr.class).canInitSdk()) {
            initAdSdk();
        }
    }

    @Override
    public void addTaskCount(String flag) {
        if (!tasks.contains(flag)) {
            tasks.add(flag);
        }
    }

    @Override
    public void reduceTaskCount(String flag) {
        // Unknown flags are ignored, so completion is checked only after a real removal; an empty
        // list on its own never fires onInitComplete.
        if (tasks.contains(flag)) {
            tasks.remove(flag);
            checkAllTasksDone();
        }
    }

    @Override
    public void agreePolicy() {
        UtilsPermissions.setUserAgreePolicy(true);
        // Starts the SDK even if init() already did; the flag list still holds one sdk_init entry
        // either way.
        initAdSdk();
        notifyListener(IInitMgrListener::onAgreePolicy);
    }

    private void checkAllTasksDone() {
        // initialized is never reset, and onInitComplete fires again if flags are added and
        // cleared after completion.
        if (tasks.size() == 0) {
            initialized = true;
            notifyListener(IInitMgrListener::onInitComplete);
        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private void initAdSdk() {
        IMediationMgr mediationMgr = UtilsMgr.getMediationMgr();
        mediationMgr.addListener(new SimpleMediationMgrListener() {
            @Override
            public void onSdkInitComplete() {
                // Removes itself first so it handles a single completion.
                mediationMgr.removeListener(this);
                reduceTaskCount("reduce_type_sdk_init");
            }
        });
        // Counted before the call: the platforms may report their start at once.
        addTaskCount("reduce_type_sdk_init");
        mediationMgr.initAdSdk();
        sdkInitStarted = true;
        notifyListener(IInitMgrListener::onInitSdk);
    }
}
