/*
 * Short-lived activity that, when created, stores itself in the mediation factory's static
 * activity field, decrements the init manager's task count and then closes at once.
 */
package cm.logic.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cm.logic.CMLogicFactory;
import cm.logic.core.init.in.IInitMgr;
import cm.tt.cmmediationchina.CMMediationFactory;

import androidx.annotation.Nullable;

public class TransparentActivity extends Activity {

    /**
     * Builds and starts the intent; returns true whenever the context is non-null.
     */
    public static boolean start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, TransparentActivity.class);
            // NEW_TASK lets a non-activity context start it; combined with MULTIPLE_TASK, each
            // call can open a separate task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // An exception from the superclass is printed and swallowed so the steps below still run.
        try {
            super.onCreate(savedInstanceState);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Stored in a static field, so the reference stays after this activity finishes until
        // something overwrites it.
        CMMediationFactory.sActivity = this;
        IInitMgr iCtMgr = CMLogicFactory.getInstance().createInstance(IInitMgr.class);
        iCtMgr.reduceTaskCount("reduce_type_activity");
        // Finishing right away means the activity exists only for the side effects above.
        finish();
    }
}
