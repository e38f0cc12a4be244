/*
 * Shows the badge card: the list of unlocked badges, and the next badge's title, icon and progress
 * toward it. The constructor looks up the child views once and sets a click that opens the badge
 * list. bind then refreshes those views from a HomeCardData, and the adapter calls it again
 * whenever it has new data. Any exception during bind is caught and printed, so a bad card never
 * reaches the pager.
 */
package app.home.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draratia.app.R;
import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.core.bean.BadgeBeanEntity;
import com.draratia.app.main.achieve.BadgeListActivity;
import com.draratia.app.main.home.BadgeRecyclerView;

import java.util.List;

import app.data.ServiceFactory;
import app.profile.UserProfile;
import app.util3.BadgeResources;

public class BadgeCardHolder extends CardHolder {
    public TextView nameView;
    public TextView stepCountView;
    public ProgressBar progressBar;
    public LinearLayout unlockList;
    public BadgeRecyclerView recyclerView;
    public ImageView nextBadgeIcon;
    /**
     * Used only to convert steps to distance for badges outside category 1.
     */
    public UserProfile stepStatistics;

    public BadgeCardHolder(View view) {
        nameView = view.findViewById(R.id.tv_badge_name);
        stepCountView = view.findViewById(R.id.tv_need_step_count);
        progressBar = view.findViewById(R.id.progress_bar_badge);
        unlockList = view.findViewById(R.id.ll_unlock_list);
        recyclerView = view.findViewById(R.id.recycler_view);
        nextBadgeIcon = view.findViewById(R.id.iv_next_badge);
        view.setOnClickListener((v) -> {
            BadgeListActivity.start(view.getContext(), "main");
        });
        stepStatistics = ServiceFactory.getInstance().createInstance(UserProfile.class);
    }

    /**
     * Nothing to release; the same views are rebound on the next bind.
     */
    @Override
    public void reset() {
    }

    @Override
    public void bind(HomeCardData cardData) {
        if (cardData == null) {
            return;
        }
        try {
            List<BadgeBeanEntity> badgeBeanList = cardData.getBadges();
            // May be null, in which case the name, icon and progress keep whatever was last bound.
            BadgeBean nextBadge = cardData.getBadge();
            int steps = cardData.getSteps();
            if (unlockList != null) {
                // The row is hidden when there are no badges, but the recycler still receives the
                // list, null included.
                boolean badgesEmplty = badgeBeanList == null || badgeBeanList.isEmpty();
                unlockList.setVisibility(badgesEmplty ? View.GONE : View.VISIBLE);
                recyclerView.setData(badgeBeanList);
            }
            if (stepCountView != null) {
                if (nextBadge != null) {
                    nameView.setText(nextBadge.getBadgeTitle());
                    int id = BadgeResources.getBadgeDrawableId(ServiceFactory.getApplication(), nextBadge.getId(), 2);
                    if (nextBadgeIcon != null) {
                        nextBadgeIcon.setImageResource(id);
                    }
                    // The next badge's target count becomes the progress maximum; for example a
                    // target of 10000 with 6500 steps shows 3500 remaining and a bar at 6500 of
                    // 10000.
                    int val = nextBadge.getCount();
                    progressBar.setMax(val);
                    // Category 1 counts steps, other categories count distance
                    if (nextBadge.getCategory() == BadgeBean.BADGE_TYPE_1) {
                        stepCountView.setText(stepCountView.getResources().getString(R.string.format_next_step, val - steps));
                        progressBar.setProgress(steps);
                    } else {
                        // The distance is truncated for both the bar and the remaining text: a
                        // target of 5 with 3.7 gives progress 3 and a remaining value of (int) 1.3
                        // = 1.
                        float kmPos = stepStatistics.getDistanceForSteps(steps);
                        int prog = (int) kmPos;
                        progressBar.setProgress(prog);
                        stepCountView.setText(stepCountView.getResources().getString(R.string.format_next_km, (int) (val - kmPos)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
