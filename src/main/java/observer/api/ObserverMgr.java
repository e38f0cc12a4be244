/*
 * Joins the ICMMgr and ICMObserver contracts, with listeners typed as Object.
 */
package observer.api;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface ObserverMgr extends ICMMgr, ICMObserver<Object> {
}
