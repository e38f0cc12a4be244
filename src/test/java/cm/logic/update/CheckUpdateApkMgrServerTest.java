/*
 * Initialises storage and UtilsLogic as the app would, then runs the update check from
 * ICheckUpdateApkMgr against the upgrade server and expects exactly one listener callback.
 */
package cm.logic.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cm.lib.utils.UtilsMMkv;
import cm.lib.utils.UtilsSp;
import cm.logic.CMLogicFactory;
import cm.logic.utils.CMInitConfig;
import cm.logic.utils.UtilsLogic;

/**
 * The update check asks the upgrade server (the stand-in in stubs/) for the latest release and
 * finds it is the installed one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckUpdateApkMgrServerTest {
    @Test
    public void latestReleaseIsTheInstalledOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UtilsMMkv.init(app);
        UtilsSp.init(app);
        UtilsLogic.init(app, new CMInitConfig(true, "vendor.example", "YOUR_APP_SECRET", "OTHER", "campaign_1", "word_q3", false));
        ICheckUpdateApkMgr mgr = CMLogicFactory.getInstance().createInstance(ICheckUpdateApkMgr.class);
        List<String> results = new ArrayList<>();
        // Each callback is recorded as versionName:result, so the assertion pins both values at
        // once.
        mgr.addListener((versionBean, result) -> results.add(versionBean.getVersionName() + ":" + result));

        mgr.checkUpdate(1);
        // Polls up to 200 times at 50 ms, about ten seconds, idling the main looper each time so
        // callbacks posted to it get delivered; it stops as soon as one result arrives.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("1.0.1:0"), results);
    }
}
