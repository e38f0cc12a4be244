package cm.lib.tool;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

/**
 * The fragment every page of the library and the app builds on.
 */
public class CMBaseFragment extends Fragment {

    public CMBaseFragment() {
        super();
    }

    public CMBaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
