package app.weather.presenter.config.callback;

/**
 * 配置加载监听器接口
 * 用于通知配置加载状态变化和完成回调
 */
public interface ConfigLoadListener {
    /**
     * success reports whether the load attempt succeeded.
     */
    void onLoadStateChanged(boolean success);

    void onLoaded();
}
