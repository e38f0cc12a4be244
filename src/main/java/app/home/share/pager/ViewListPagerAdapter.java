/*
 * Pages over a fixed list of prebuilt views. Each page is the view at its position, added to the
 * container when shown and removed when destroyed, so the views are reused rather than recreated.
 */
package app.home.share.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {

    public List<View> views;
    public Context context;
    public ViewListPagerAdapter(FragmentActivity activity, List<View> views) {
        this.context = activity;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inserted at index 0; the returned view also serves as the page key for isViewFromObject.
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

}
