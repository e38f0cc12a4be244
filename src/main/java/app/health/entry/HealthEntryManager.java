/*
 * Stores HealthEntry records in an ObjectBox store, looked up by entry name and day, and notifies
 * HealthEntryListener observers after each write. Every lookup matches the entry's date against
 * the start of a day, so entries must be saved with day-start dates, which createEntry and
 * setCount both ensure. Writes find the day's entry, create it with score 12.5 when absent, save
 * it, then notify. Every public method returns early (null, 0 or nothing) when the store is
 * missing or closed.
 */
package app.health.entry;

import android.text.TextUtils;
import android.util.Pair;

import app.data.DatabaseHolder;
import app.data.ServiceFactory;
import app.settings.UserSettings;
import app.utils.DateUtils2;

import cm.lib.core.im.CMObserverIntelligence;

import com.draratia.app.core.bean.HealthEntry;
import com.draratia.app.core.bean.HealthEntry_;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class HealthEntryManager extends CMObserverIntelligence<HealthEntryListener> implements HealthEntryApi {

    /**
     * Null when DatabaseHolder has no store; entryBox then stays null, so every method checks
     * store before touching entryBox.
     */
    public BoxStore store;
    public Box<HealthEntry> entryBox;

    public HealthEntryManager() {
        store = DatabaseHolder.getBoxStore();
        if (store != null) {
            entryBox = store.boxFor(HealthEntry.class);
        }
    }

    /**
     * Returns def only when UserSettings cannot be created; otherwise the notification setting
     * stored for entryName becomes the goal.
     */
    private int getConfigValue(String entryName, int def) {
        UserSettings settings = ServiceFactory.getInstance().createInstance(UserSettings.class);
        if (settings == null) return def;
        return settings.getNotificationSetting(entryName);
    }

    /**
     * Goal for an entry that addCount or setCount creates; any name outside the seven constants
     * throws IllegalArgumentException before anything is saved.
     */
    private int defaultGoal(String entryName) {
        if (TextUtils.equals(entryName, HealthEntryFields.PULL_DRINK)) return HealthEntryFields.DEFAULT_DRINK_GOAL;
        if (TextUtils.equals(entryName, HealthEntryFields.PULL_FRUIT)) return HealthEntryFields.FRUIT_GOAL;
        if (TextUtils.equals(entryName, HealthEntryFields.PULL_BREATH)) return HealthEntryFields.BREATH_GOAL;
        if (TextUtils.equals(entryName, HealthEntryFields.PULL_NECK)) return HealthEntryFields.NECK_GOAL;
        if (TextUtils.equals(entryName, HealthEntryFields.PULL_STRETCH)) return HealthEntryFields.STRETCH_GOAL;
        if (TextUtils.equals(entryName, HealthEntryFields.PULL_PLANK)) return HealthEntryFields.PLANK_GOAL;
        if (TextUtils.equals(entryName, HealthEntryFields.TIPS_SLEEP)) return HealthEntryFields.SLEEP_DURATION_MS;
        throw new IllegalArgumentException("Illegal entry name : " + entryName);
    }

    /**
     * Entries whose date lies in [from, to], both ends included by ObjectBox between; null when
     * the store is unavailable.
     */
    private List<HealthEntry> queryBetween(long from, long to) {
        if (store == null || store.isClosed()) {
            return null;
        }
        QueryBuilder<HealthEntry> builder = entryBox.query();
        builder.between(HealthEntry_.date, from, to);
        return builder.build().find();
    }

    /**
     * Dates the entry at today's start, which setCount overrides for other days; the entry is not
     * saved here.
     */
    private HealthEntry createEntry(String entryName, int goal, int count, float score) {
        HealthEntry e = new HealthEntry();
        e.setEntryName(entryName)
                .setDate(DateUtils2.getTodayStartMillis())
                .setGoal(goal)
                .setCount(count)
                .setScore(score);
        return e;
    }

    /**
     * Stores max as the goal of today's entry. When none exists, any of the seven known names gets
     * a new entry with count 0 and score 12.5, and an unknown name throws before any write; an
     * existing entry keeps its count and score. Listeners get onPulled only after the save.
     */
    @Override
    public void recordPull(String entryName, int max) {
        if (store == null || store.isClosed()) {
            return;
        }
        HealthEntry e = findEntry(entryName, DateUtils2.getTodayStartMillis());
        if (e == null) {
            if (TextUtils.equals(entryName, HealthEntryFields.PULL_DRINK)) {
                e = createEntry(entryName, max, 0, 12.5F);
            } else if (TextUtils.equals(entryName, HealthEntryFields.PULL_FRUIT)) {
                e = createEntry(entryName, max, 0, 12.5F);
            } else if (TextUtils.equals(entryName, HealthEntryFields.PULL_BREATH)) {
                e = createEntry(entryName, max, 0, 12.5F);
            } else if (TextUtils.equals(entryName, HealthEntryFields.PULL_NECK)) {
                e = createEntry(entryName, max, 0, 12.5F);
            } else if (TextUtils.equals(entryName, HealthEntryFields.PULL_STRETCH)) {
                e = createEntry(entryName, max, 0, 12.5F);
            } else if (TextUtils.equals(entryName, HealthEntryFields.PULL_PLANK)) {
                e = createEntry(entryName, max, 0, 12.5F);
            } else if (TextUtils.equals(entryName, HealthEntryFields.TIPS_SLEEP)) {
                e = createEntry(entryName, max, 0, 12.5F);
            } else {
                throw new IllegalArgumentException("Illegal entry name : " + entryName);
            }
        } else {
            e.setGoal(max);
        }
        entryBox.put(e);
        notifyListener(h -> h.onPulled(entryName, max));
    }

    @Override
    public List<HealthEntry> getTodayEntries(long date) {
        // Delegates to getEntriesOn, so it returns the entries of the day containing date, which
        // need not be today.
        return getEntriesOn(date);
    }

    @Override
    public void addCount(String entryName, int count) {
        if (store == null || store.isClosed()) {
            return;
        }
        HealthEntry e = findEntry(entryName, DateUtils2.getTodayStartMillis());
        int oldValue;
        if (e == null) {
            // defaultGoal runs as an argument even when UserSettings supplies the goal, so an
            // unknown name still throws. The first count is count itself: addCount on a fresh day
            // with 2 saves 2 and reports 0 → 2.
            e = createEntry(entryName, getConfigValue(entryName, defaultGoal(entryName)), count, 12.5F);
            oldValue = 0;
        } else {
            // addCount always works on today's entry; with 3 stored, adding 2 saves 5 and reports
            // 3 → 5.
            oldValue = e.getCount();
            e.setCount(oldValue + count);
        }
        entryBox.put(e);
        int newValue = e.getCount();
        notifyListener(h -> h.onChanged(entryName, oldValue, newValue, false));
    }

    @Override
    public HealthEntry findEntry(String entryName, long date) {
        if (store == null || store.isClosed()) {
            return null;
        }
        QueryBuilder<HealthEntry> builder = entryBox.query();
        if (builder == null) return null;
        // Both fields must match exactly; startOfDay lets any time on that day find the entry, and
        // if several rows match, the first one returned is used.
        List<HealthEntry> list = builder
                .equal(HealthEntry_.date, DateUtils2.startOfDay(date))
                .equal(HealthEntry_.entryName, entryName)
                .orderDesc(HealthEntry_.date)
                .build().find();
        if (list.isEmpty()) return null;
        return list.get(0);
    }

    @Override
    public List<HealthEntry> getWeekEntries(long date) {
        Pair<Long, Long> p = DateUtils2.getWeekRange(date);
        return queryBetween(p.first, p.second);
    }

    @Override
    public void setCount(String entryName, int count, long date) {
        if (store == null || store.isClosed()) {
            return;
        }
        // Normalising to the day start matches how entries are dated, so the equality query below
        // finds them.
        long day = DateUtils2.startOfDay(date);
        List<HealthEntry> list = entryBox.query().equal(HealthEntry_.date, day).equal(HealthEntry_.entryName, entryName).build().find();
        HealthEntry e;
        int oldValue;
        if (list.size() == 0) {
            // A new entry uses the default goal for its entry name and is dated the requested
            // day, so a later call for that date finds it.
            e = createEntry(entryName, getConfigValue(entryName, defaultGoal(entryName)), count, 12.5F);
            e.setDate(day);
            oldValue = 0;
        } else {
            e = list.get(0);
            oldValue = e.getCount();
            // Replaces the count instead of adding to it; goal and score stay.
            e.setCount(count);
        }
        entryBox.put(e);
        // e is effectively final, so the lambda reads the count just saved.
        notifyListener(h -> h.onChanged(entryName, oldValue, e.getCount(), false));
    }

    @Override
    public List<HealthEntry> getEntriesOn(long date) {
        if (store == null || store.isClosed()) {
            return null;
        }
        // Entries of every name for that day; an empty list when none exist, null only when the
        // store is unavailable.
        return entryBox.query().equal(HealthEntry_.date, DateUtils2.startOfDay(date)).orderDesc(HealthEntry_.date).build().find();
    }

    @Override
    public float getTotalScore(long date) {
        // Sums that day's scores; since this manager creates each entry with 12.5, seven entries
        // give 7 × 12.5 = 87.5, and a closed store yields 0.
        float total = 0;
        List<HealthEntry> list = getEntriesOn(DateUtils2.startOfDay(date));
        if (list == null) return total;
        for (HealthEntry one : list) {
            total += one.getScore();
        }
        return total;
    }
}
