/*
 * A fragment showing the fifteen-day list layout. getOrCreate returns the fragment that the
 * FragmentManager holds under the class's simple name as its tag, or else a new, unattached one,
 * which later calls find only if it is added with that tag.
 */
package app.weather.home;

import androidx.fragment.app.FragmentManager;

import com.weather.app.R;

import app.base2.BaseFragment2;

public class FifteenDayFragment extends BaseFragment2 {

    public static FifteenDayFragment getOrCreate(FragmentManager fm) {
        FifteenDayFragment fragment = (FifteenDayFragment) fm.findFragmentByTag(FifteenDayFragment.class.getSimpleName());
        if (null == fragment) {
            return new FifteenDayFragment();
        }
        else {
            return fragment;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fifteen_day_list_layout;
    }
}
