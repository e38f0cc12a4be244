/*
 * Extends IAdPoint with one getter that returns an IMediationConfig for the point.
 */
package app.mediation.api;

import cm.tt.cmmediationchina.core.in.IAdPoint;
import cm.tt.cmmediationchina.core.in.IMediationConfig;

/**
 * 广告平台的扩展IAdPoint配置
 */
public interface AdPointConfig extends IAdPoint {

    IMediationConfig getConfig();
}
