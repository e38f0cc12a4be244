/*
 * Holds remote configuration parsed from JSON: per-scene configs, an ad on/off switch, a video
 * flag and the tab names. init must run before the other methods, because it creates sceneConfigs
 * and the default preload list, "cool" and "battery". parseConfig reads only the object under
 * "config" and fills the fields one at a time, each in its own try block, so one failed part
 * leaves the others applied. The getters return the stored objects directly, and getTabList fills
 * in three default tabs when the list is empty.
 */
package app.home.config;

import cm.largeboard.core.config.ISceneConfig;
import cm.largeboard.middle.TabType;
import cm.lib.core.im.CMObserver;
import cm.lib.utils.UtilsJson;
import cm.logic.utils.UtilsLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.core.MyFactory;

public class RemoteConfigManager extends CMObserver implements ConfigManager {

    /**
     * Both stay null until init, so getPreloadScenes returns null and getSceneConfig throws before
     * then.
     */
    public List<String> preloadScenes;
    public Map<String, ISceneConfig> sceneConfigs;

    public boolean ksVideoEnabled = true;
    public boolean adEnabled = true;
    public List<String> tabList = new ArrayList<>();

    @Override
    public void init() {
        sceneConfigs = new HashMap<>();
        preloadScenes = new ArrayList<>();
        preloadScenes.add("cool");
        preloadScenes.add("battery");
    }

    @Override
    public void parseConfig(JSONObject root) {
        // Without a "config" key, every field keeps its current value.
        if (root.has("config")) {
            JSONObject configJson = null;
            try {
                configJson = root.getJSONObject("config");
                try {
                    List<String> channels = new ArrayList<>();
                    UtilsJson.JsonUnserialization(configJson, "no_ad_channel_list", channels, String.class, null, null);
                    // Ads are off only when the channel is non-null and listed; for example, the
                    // list ["a","b"] with channel "b" gives false, and an empty list gives true.
                    // An exception before this line keeps the old value.
                    adEnabled = !(UtilsLogic.sChannel != null && channels.contains(UtilsLogic.sChannel));
                } catch (Exception ignored) {
                }
                try {
                    // Every key whose value is an object becomes a scene config. A key with a
                    // non-object value is skipped, and scenes already stored are kept.
                    for (Iterator<String> iterator = configJson.keys(); iterator.hasNext(); ) {
                        // Each object-valued key gets a new ISceneConfig from MyFactory, replacing
                        // any stored config of the same name; if sceneConfigs is still null, the
                        // put throws and the rest of the loop is skipped silently.
                        String cfgName = iterator.next();
                        JSONObject cfgJson = configJson.optJSONObject(cfgName);
                        if (cfgJson == null) {
                            continue;
                        }
                        ISceneConfig config = MyFactory.getInstance().createInstance(ISceneConfig.class);
                        config.Deserialization(cfgJson);
                        sceneConfigs.put(cfgName, config);
                    }
                } catch (Exception ignored) {
                }
                ksVideoEnabled = UtilsJson.JsonUnserialization(configJson, "ks_video_enable", ksVideoEnabled);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                // The list is replaced before reading, so a missing key or failed read can leave
                // it empty, and getTabList then supplies the defaults.
                tabList = new ArrayList<>();
                UtilsJson.JsonUnserialization(configJson, "tab_list", tabList, String.class,null, null);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public List<String> getPreloadScenes() {
        // Returns the stored list itself, so changes made by callers affect later calls.
        return preloadScenes;
    }

    @Override
    public ISceneConfig getSceneConfig(String scene) {
        // A scene name that was never parsed returns null.
        return sceneConfigs.get(scene);
    }

    @Override
    public boolean isAdEnable() {
        return adEnabled;
    }

    @Override
    public List<String> getTabList() {
        // The defaults go into tabList itself, so an empty list becomes [photo, joke, weather] and
        // later calls return it without adding again.
        if (tabList.size() == 0){
            tabList.add(TabType.photo.name());
            tabList.add(TabType.joke.name());
            tabList.add(TabType.weather.name());
        }
        return tabList;
    }
}
