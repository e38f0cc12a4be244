package config.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cm.largeboard.middle.TabType;
import cm.lib.utils.UtilsMMkv;
import cm.lib.utils.UtilsSp;
import cm.logic.CMLogicFactory;
import cm.logic.core.config.in.IConfigMgr;
import cm.logic.core.config.in.IConfigMgrListener;
import cm.logic.utils.CMInitConfig;
import cm.logic.utils.UtilsLogic;

/**
 * The config manager loads the cloud config from the config server (the stand-in in stubs/) over
 * HTTPS by its host name, and its tab list names every tab the main screen can show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigMgrImplServerTest {
    @Test
    public void requestedConfigCarriesEveryTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What CMApplication does with HApplication's init config before it asks for the config.
        UtilsMMkv.init(app);
        UtilsSp.init(app);
        UtilsLogic.init(app, new CMInitConfig(true, "vendor.example", "YOUR_APP_SECRET", "OTHER", "campaign_1", "word_q3", false));
        IConfigMgr configMgr = CMLogicFactory.getInstance().createInstance(IConfigMgr.class);
        List<Boolean> results = new ArrayList<>();
        configMgr.addListener(new IConfigMgrListener() {
            @Override
            public void onRequestConfigAsyncComplete(boolean isSuccess) {
                results.add(isSuccess);
            }
        });

        configMgr.requestConfigAsync(true);
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of(true), results);
        assertNotNull(configMgr.getAdConfig());
        JSONArray tabs = configMgr.getConfig().getJSONObject("config").getJSONArray("tab_list");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.length(); i++) names.add(tabs.getString(i));
        for (TabType type : TabType.values()) assertTrue(type.name(), names.contains(type.name()));
    }
}
