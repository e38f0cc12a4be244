/*
 * Starts a service by class, using startForegroundService on API 26 and above, where the service
 * must then call startForeground, and swallowing any launch exception.
 */
package daemon.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ServiceStarter {

    public static void startService(Context context, Class<? extends Service> clazz) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, clazz));
            } else {
                context.startService(new Intent(context, clazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
