package cm.logic.core.eltaRo;

import cm.lib.core.in.ICMMgr;

import f.b.i0;

import java.util.Map;

public interface IEltaRoManager extends ICMMgr {

    void postLoadKey();

    void postLoadAd(@i0 Map<String, String> values);

    void postLoadAd(String pages, String values);

    void postLoadAd(String pages, String values, String event);

}
