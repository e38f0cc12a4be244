/*
 * No-op lifecycle manager: construction, init and destroy all do nothing, so they can be called in
 * any order.
 */
package app.lifecycle;

/**
 * AppLifecycle 的实现类，初始化和销毁均为空操作
 *
 */
public class AppLifecycleImpl implements AppLifecycle {
    
    public AppLifecycleImpl() {
    }
    
    @Override
    public void init() {
    }

    @Override
    public void destroy() {
    }
}
