/*
 * Shows an alert screen inside a fixed frame layout. The overridden setContentView inflates each
 * subclass layout into that frame's content area. Tapping the action button sends an implicit
 * intent, whose action is built from the package name, through a PendingIntent and then closes the
 * screen. The close icon just closes it. A restored instance finishes at once instead of
 * rebuilding.
 */
package app.alert;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cm.lib.tool.CMBaseActivity;

import com.weather.app.R;

public abstract class AlertActivity extends CMBaseActivity implements View.OnClickListener {
    public Button actionButton;
    public ImageView closeButton;
    public FrameLayout contentContainer;
    public FrameLayout adContainer;

    private void readBean(Intent intent){
        try {
            intent.getSerializableExtra("bean");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void setActionText(String text){
        if (actionButton != null){
            actionButton.setText(text);
        }
    }

    /**
     * Becomes true as soon as the action button is tapped, even if sending then fails; the close
     * icon leaves it false.
     */
    public boolean actionClicked = false;

    private void init(){

    }

    @Override
    public void onClick(View v) {
        try{
            actionClicked = true;
            Intent intent = new Intent();
            intent.setAction(getPackageName() + ".action.splash");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            final PendingIntent pendingIntent = PendingIntent.getActivity(this, 666,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            pendingIntent.send();
        }catch (Exception e){

        }finally {
            // Runs whether or not the PendingIntent was created and sent, so a failed launch still
            // closes the alert; any exception is dropped.
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        readBean(getIntent());
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system recreated this activity, so it closes instead of
        // showing the alert again.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        // Calls the parent version because the override below would inflate into contentContainer,
        // which is still null at this point.
        super.setContentView(R.layout.layout_app_alert);
        contentContainer = findViewById(R.id.alert_content);
        actionButton = findViewById(R.id.bt_action);
        adContainer = findViewById(R.id.ad_container);
        closeButton = findViewById(R.id.iv_close);

        actionButton.setOnClickListener(this);


        init();

        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        readBean(intent);
        super.onNewIntent(intent);
        init();
    }

    /**
     * Only usable after onCreate has found contentContainer; before that the root is null, so the
     * layout is inflated but attached nowhere.
     */
    @Override
    public void setContentView(int layoutResID) {
        getLayoutInflater().inflate(layoutResID, contentContainer);
    }
}
