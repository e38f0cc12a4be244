/*
 * Mutable bag of values for one home card, filled by the pager adapter and read by the card
 * holders. The badge card reads badge, badges and steps, while the histogram card reads only
 * unlockedBadges, so each instance uses part of its fields.
 */
package app.home.card;

import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.core.bean.BadgeBeanEntity;

import java.util.ArrayList;
import java.util.List;

import app.home.model.HistogramEntry;

public class HomeCardData {
    public BadgeBean badge;
    public List<BadgeBeanEntity> badges;
    public ArrayList<HistogramEntry> unlockedBadges;
    public int steps;

    public BadgeBean getBadge() {
        return badge;
    }

    public List<BadgeBeanEntity> getBadges() {
        return badges;
    }

    public ArrayList<HistogramEntry> getUnlockedBadges() {
        return unlockedBadges;
    }

    public int getSteps() {
        return steps;
    }

    public void setBadge(BadgeBean badge) {
        this.badge = badge;
    }

    public void setBadges(List<BadgeBeanEntity> badges) {
        this.badges = badges;
    }

    public void setUnlockedBadges(ArrayList<HistogramEntry> unlockedBadges) {
        this.unlockedBadges = unlockedBadges;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }
}
