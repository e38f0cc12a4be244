package app.core.report.im;

import app.core.report.in.IReportMgr;
import cm.logic.CMLogicFactory;
import cm.logic.core.config.in.IConfigMgr;

/**
 * Sends the event through the config server's post-load report.
 */
public class ReportMgr implements IReportMgr {

    @Override
    public void report(int eventType) {
        CMLogicFactory.getInstance().createInstance(IConfigMgr.class).postLoad(eventType);
    }
}
