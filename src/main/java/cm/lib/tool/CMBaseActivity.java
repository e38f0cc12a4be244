package cm.lib.tool;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity every screen of the library and the app builds on.
 */
public class CMBaseActivity extends AppCompatActivity {

    public CMBaseActivity() {
        super();
    }

    /**
     * 0 sets no layout; any other id becomes the content view in onCreate.
     */
    public CMBaseActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
