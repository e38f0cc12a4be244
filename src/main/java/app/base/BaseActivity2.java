/*
 * Activity base whose onDestroy calls UtilsLog.send() after the framework's own teardown has run.
 */
package app.base;

import android.os.Bundle;

import cm.lib.utils.UtilsLog;

import androidx.annotation.Nullable;

public abstract class BaseActivity2 extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilsLog.send();
    }
}
