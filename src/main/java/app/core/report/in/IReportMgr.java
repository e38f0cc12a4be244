package app.core.report.in;

import cm.lib.core.in.ICMMgr;

public interface IReportMgr extends ICMMgr {

    /**
     * Reports an event of the given type to the config server.
     */
    void report(int eventType);
}
