/*
 * Shows the shared fragment under a fixed tag, adding it to the container only when the manager
 * has none yet. It then sets a source label derived from source, attaches the fragment and commits
 * the transaction.
 */
package app.ui.infoflow;

import androidx.fragment.app.FragmentManager;

import com.weather.app.main.infoflow.BaiduFragment;

import androidx.fragment.app.FragmentTransaction;

public class BaiduFragmentLoader {

    public static final String BAIDU_TAG = "tag_baidu_fragment";

    public static void showBaiduFragment(FragmentManager fm, int containerId, String source) {
        FragmentTransaction transaction = fm.beginTransaction();
        // The cast assumes that any fragment under this tag is a BaiduFragment.
        BaiduFragment baiduFragment = (BaiduFragment) fm.findFragmentByTag(BAIDU_TAG);
        if (baiduFragment == null) {
            baiduFragment = BaiduFragment.newInstance("");
            transaction.add(containerId, baiduFragment, BAIDU_TAG);
        }
        // "weathervideo" maps to "bd_weathervideo", "fifteenday" maps to "bd_fifteenday", and
        // anything else, including null, maps to "bd_main", since equals is called on the literal.
        String from = "weathervideo".equals(source) ? "bd_weathervideo" : "fifteenday".equals(source) ? "bd_fifteenday" : "bd_main";
        baiduFragment.setFrom(from);
        // attach re-attaches the existing fragment if it was detached. commit runs the transaction
        // asynchronously.
        transaction.attach(baiduFragment).commit();
    }
}
