package cm.logic.tool;

import android.os.Bundle;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMTimer;
import cm.lib.tool.CMBaseActivity;

/**
 * The screen shown as the user leaves the app; it closes itself after a moment.
 */
public class CMExitActivity extends CMBaseActivity {

    public static final long VALUE_LONG_SHOW_TIME = 2000;

    public ICMTimer mTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class);
        mTimer.start(VALUE_LONG_SHOW_TIME, 0, count -> finish());
    }

    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.stop();
        }
        super.onDestroy();
    }
}
