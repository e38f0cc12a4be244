/*
 * Binds the CMObserver implementation to ObserverMgr, adding no behaviour.
 */
package observer.impl;

import cm.lib.core.im.CMObserver;

import observer.api.ObserverMgr;

public class ObserverImpl extends CMObserver<Object> implements ObserverMgr {
}
