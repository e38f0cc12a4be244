/*
 * Declares the per-day health entry store: entries are looked up by name and day, goals are
 * recorded with recordPull, counts are added or set, and HealthEntryListener observers are told of
 * each change.
 */
package app.health.entry;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.draratia.app.core.bean.HealthEntry;

import java.util.List;

public interface HealthEntryApi extends ICMMgr, ICMObserver<HealthEntryListener> {

    void recordPull(String entryName, int max);

    /**
     * The entries of the given day, or null when the store is closed.
     */
    List<HealthEntry> getTodayEntries(long date);

    void addCount(String entryName, int count);

    HealthEntry findEntry(String entryName, long date);

    List<HealthEntry> getWeekEntries(long date);

    void setCount(String entryName, int count, long date);

    List<HealthEntry> getEntriesOn(long date);

    float getTotalScore(long date);
}
