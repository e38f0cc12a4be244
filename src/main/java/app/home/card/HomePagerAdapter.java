/*
 * Feeds the home pager an endless strip that alternates a badge card and a histogram card. It
 * keeps two HomeCardData objects, index 0 for badges and index 1 for the histogram. update
 * rewrites them and rebinds each live page through the CardHolder stored in its tag.
 * instantiateItem inflates a fresh view per position and binds it from the same objects, and
 * destroyItem recycles histogram bitmaps before removing the view.
 */
package app.home.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draratia.app.R;
import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.core.bean.BadgeBeanEntity;
import com.draratia.app.main.trends.view.HomeHistogramView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.home.model.HistogramEntry;

public class HomePagerAdapter extends PagerAdapter {
    public List<HomeCardData> cards;
    public ViewPager pager;

    /**
     * Both slots exist from the start, so update and instantiateItem can index 0 and 1 without
     * bounds checks.
     */
    public HomePagerAdapter(ViewPager pager) {
        this.cards = new ArrayList<>();
        HomeCardData cardData = new HomeCardData();
        cards.add(cardData);
        cardData = new HomeCardData();
        cards.add(cardData);
        this.pager = pager;
    }

    public void update(int steps, BadgeBean badge, List<BadgeBeanEntity> badgesList, ArrayList<HistogramEntry> entries) {
        // A negative step count leaves the badge card untouched, while the histogram entries below
        // are replaced on every call.
        if (steps >= 0) {
            HomeCardData cardData = cards.get(0);
            cardData.setBadge(badge);
            cardData.setSteps(steps);
            cardData.setBadges(badgesList);
            cards.set(0, cardData);
        }
        HomeCardData cardData = cards.get(1);
        cardData.setUnlockedBadges(entries);
        cards.set(1, cardData);
        // Only pages the pager currently holds are rebound; pages created later read the updated
        // data in instantiateItem. A null child stops the pass for the remaining children.
        int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = pager.getChildAt(i);
            if (view == null) {
                return;
            }
            try {
                CardHolder holder = (CardHolder) view.getTag();
                if (holder instanceof BadgeCardHolder) {
                    holder.bind(cards.get(0));
                } else if (holder instanceof HistogramCardHolder) {
                    holder.bind(cards.get(1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        // Effectively unbounded, so the user can keep swiping; instantiateItem folds every
        // position onto the two cards.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page view itself is the key object returned by instantiateItem.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof HomeHistogramView) {
            ((HomeHistogramView) object).recycleBitmap();
        }
        container.removeView((View) object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Even positions show the badge card, odd positions the histogram
        int realPosition = position % 2 == 0 ? 0 : 1;
        HomeCardData cardData = null;
        if (realPosition < cards.size()) {
            cardData = cards.get(realPosition);
        }
        View view = null;
        if (realPosition == 1) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.home_histogram, container, false);
            HistogramCardHolder holder = new HistogramCardHolder(view);
            holder.bind(cardData);
            view.setTag(holder);
        } else {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.home_badge, container, false);
            BadgeCardHolder cardHolder = new BadgeCardHolder(view);
            cardHolder.bind(cardData);
            view.setTag(cardHolder);
        }
        container.addView(view);
        return view;
    }
}
