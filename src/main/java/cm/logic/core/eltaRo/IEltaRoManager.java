/*
 * Declares a manager, extending ICMMgr, whose calls post a key load and ad loads built from a map
 * or strings.
 */
package cm.logic.core.eltaRo;

import cm.lib.core.in.ICMMgr;

import androidx.annotation.NonNull;

import java.util.Map;

public interface IEltaRoManager extends ICMMgr {

    void postLoadKey();

    void postLoadAd(@NonNull Map<String, String> values);

    void postLoadAd(String pages, String values);

    void postLoadAd(String pages, String values, String event);

}
