/*
 * Launches and shows the exit screen: startExit builds and starts the intent, and onCreate
 * inflates activity_exit and logs the creation.
 */
package com.draratia.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.analytics3.ExitLogger;
import cm.logic.tool.CMExitActivity;

import androidx.annotation.Nullable;

public class ExitActivity extends CMExitActivity {

    public static void startExit(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ExitActivity.class);
        // An Application context has no task of its own, so starting from it needs NEW_TASK. A
        // null context makes startExit a no-op.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        ExitLogger.logExitCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
