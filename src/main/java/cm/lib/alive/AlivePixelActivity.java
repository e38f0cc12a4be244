/*
 * Activity shrunk to a one-pixel window in the top-left corner that finishes itself at the first
 * ACTION_USER_PRESENT broadcast. start launches it with FLAG_ACTIVITY_NEW_TASK, so it can be
 * started from a context that is not an activity.
 */
package cm.lib.alive;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A one-pixel activity that keeps the process in the foreground while the screen is off; it
 * closes when the user unlocks.
 */
public class AlivePixelActivity extends Activity {

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, AlivePixelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Gravity START|TOP with x and y at 0 pins the window to the corner, and a width and
        // height of 1 keep it a single pixel.
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        // The receiver is registered here and unregistered in onDestroy, so it lives exactly as
        // long as the activity.
        registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
