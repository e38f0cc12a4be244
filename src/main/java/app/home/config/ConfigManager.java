/*
 * Contract for a manager that parses a JSON config and exposes the preload scenes, per-scene
 * configs, an ad switch and the tab names; the observer type is left raw.
 */
package app.home.config;

import cm.largeboard.core.config.ISceneConfig;
import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import java.util.List;

import org.json.JSONObject;

public interface ConfigManager extends ICMMgr, ICMObserver {
    void init();

    void parseConfig(JSONObject config);

    List<String> getPreloadScenes();

    ISceneConfig getSceneConfig(String scene);

    boolean isAdEnable();

    List<String> getTabList();
}
