package cm.logic.core.init.in;

// App初始化监听
public interface IInitMgrListener {

    /**
     * 初始化sdk
     */
    default void onInitSdk() {
    }

    /**
     * 同意用户协议
     */
    default void onAgreePolicy() {
    }

    /**
     * 初始化完成
     */
    default void onInitComplete() {
    }
}
