package app.base;

import android.os.Bundle;

import cm.lib.utils.UtilsLog;

import f.b.j0;

public abstract class BaseActivity2 extends f.c.a.c {

    @Override
    public void onCreate(@j0 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown so the activity is fully destroyed first.
        UtilsLog.send();
    }
}
