/*
 * Manager whose constructor only fetches the application and whose setState ignores its argument.
 */
package app.ad2;

import cm.logic.CMLogicFactory;

public class DefaultAdMgr implements AdMgr {

    public DefaultAdMgr() {
        CMLogicFactory.getApplication();
    }

    @Override
    public void setState(int state) {
    }
}
