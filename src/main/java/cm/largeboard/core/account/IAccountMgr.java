package cm.largeboard.core.account;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

/**
 * The user's coin account on the server: balance, exchange rate, WeChat and Alipay binds. The
 * values are kept locally; asyncGetAccountAddBalance fetches them again and tells the listeners.
 */
public interface IAccountMgr extends ICMMgr, ICMObserver<IAccountListener> {

    /** bindType 1 is Alipay, any other WeChat. */
    void updateBind(boolean bind, int bindType);

    String getBindWechatName();

    void setBindWechatName(String wechatName);

    String getToken();

    long getExchangeRate();

    long getTotalCoin();

    void updateTotalCoin(long totalCoin);

    /** The balance in money, as the server words it. */
    String getTotalMoney();

    String getUserId();

    void asyncGetAccountAddBalance();

    long getMinWithdrawCoin();

    boolean isBindWeChat();

    boolean isBindAliPay();

    boolean isBind(int bindType);

    boolean isLogin();

    /** Whether the new-user red packet was taken. */
    boolean isTakeNewerRed();
}
