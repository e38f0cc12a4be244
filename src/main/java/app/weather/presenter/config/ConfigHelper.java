/*
 * Provides one lazily created ConfigHelper whose requestConfig asks the config manager for
 * configuration only when none is loaded yet, and signals the caller once that request finishes.
 */
package app.weather.presenter.config;

import cm.logic.CMLogicFactory;
import cm.logic.core.config.in.IConfigMgr;
import cm.logic.core.config.in.IConfigMgrListener;

/**
 * 配置帮助类
 * 负责配置加载管理
 */
public class ConfigHelper {

    public static ConfigHelper instance = null;

    /**
     * Created on the first call and reused afterwards.
     */
    public static ConfigHelper getInstance() {
        if (instance == null) {
            instance = new ConfigHelper();
        }
        return instance;
    } // end of method getInstance()

    /**
     * 请求配置
     * 配置未加载时异步请求配置，完成后执行回调
     */
    public void requestConfig(final Callback callback) {
        final IConfigMgr configMgr = CMLogicFactory.getInstance().createInstance(IConfigMgr.class);
        // When configuration is already loaded, nothing happens and the callback is never called,
        // so a caller that needs to proceed must check isConfigLoaded itself.
        if (!configMgr.isConfigLoaded()) {
            configMgr.addListener(new IConfigMgrListener() {
                @Override
                public void onLoadConfigAsyncComplete(boolean isSuccess) {

                } // end of method onLoadConfigAsyncComplete()

                @Override
                public void onRequestConfigAsyncComplete(boolean isSuccess) {
                    // The listener removes itself first, so a later request does not call this
                    // callback again; onReady runs whether or not the request succeeded.
                    configMgr.removeListener(this);
                    if (null != callback) {
                        callback.onReady();
                    }
                } // end of method onRequestConfigAsyncComplete()
            });
            configMgr.requestConfigAsync(true);
        }
    } // end of method requestConfig()

    /**
     * 配置加载回调接口
     */
    public interface Callback {
        void onReady();
    } // end of inner interface Callback
}
