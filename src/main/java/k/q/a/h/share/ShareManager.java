/*
 * Contract for sharing an image from an activity, exposing a WeChat API handle; outcomes go
 * through onResult to ShareListener observers, whose callbacks default to doing nothing.
 */
package k.q.a.h.share;

import android.app.Activity;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public interface ShareManager extends ICMMgr, ICMObserver<ShareManager.ShareListener> {

    IWXAPI getWxApi();

    boolean share(Activity activity, String image, int param);

    void init();

    void onResult(boolean success, String msg);

    public abstract class ShareListener {
        public void onShareSuccess(int type) {
        }

        public void onShareError(int type, String msg) {
        }
    }

     boolean isEnabled();

}
